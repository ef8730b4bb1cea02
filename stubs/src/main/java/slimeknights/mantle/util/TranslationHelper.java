// Stand-in for Mantle's TranslationHelper: the optional ".tooltip" line.
package slimeknights.mantle.util;

import java.util.List;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class TranslationHelper {
    public static void addOptionalTooltip(ItemStack stack, List<Component> tooltip) {
        String key = stack.m_41720_().getDescriptionId() + ".tooltip";
        if (Language.has(key)) {
            tooltip.add(Component.m_237115_(key));
        }
    }
}
