/*
 * A spawn egg for the BONELORD entity, passing -1 for both egg colours. It puts one grey
 * translated line into the tooltip before the inherited lines.
 */
package com.cyratix.tinkerscraft.items;

import com.cyratix.tinkerscraft.mobs.EntitiesRegister;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;

import org.jetbrains.annotations.Nullable;

public class BonelordSpawnEgg extends ForgeSpawnEggItem {
    public BonelordSpawnEgg(){
        super(EntitiesRegister.BONELORD, -1, -1, new Item.Properties());
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The line is added before super runs, so it sits above whatever the parent adds. It is
        // styled with colour 0xFFAAAAAA, and false is passed to the second style call.
        pTooltipComponents.add(Component.m_237115_("tooltip.tinkerscraft.bonelord_spawn_egg").m_130948_(Style.f_131099_.m_178520_(0xFFAAAAAA).m_131155_(false)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
