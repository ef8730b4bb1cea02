// Stand-in for Tinkers' Construct's ToolBuildHandler: tool stacks that record their materials.
package slimeknights.tconstruct.library.tools.helper;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.materials.MaterialRegistry;
import slimeknights.tconstruct.library.tools.nbt.MaterialNBT;

/**
 * Always records three random materials whatever the tool, whereas Tinkers' sizes the list from
 * the tool's parts.
 */
public class ToolBuildHandler {
    public static final String MATERIALS = "tic_materials";

    public static ItemStack buildItemFromMaterials(Item item, MaterialNBT materials) {
        ItemStack stack = new ItemStack(item);
        stack.tag.put(MATERIALS, materials);
        return stack;
    }

    public static ItemStack buildItemRandomMaterials(Item item, RandomSource random) {
        MaterialNBT.Builder materials = MaterialNBT.builder();
        for (int part = 0; part < 3; part++) {
            materials.add(MaterialRegistry.MATERIALS.get(random.m_188503_(MaterialRegistry.MATERIALS.size())));
        }
        return buildItemFromMaterials(item, materials.build());
    }
}
