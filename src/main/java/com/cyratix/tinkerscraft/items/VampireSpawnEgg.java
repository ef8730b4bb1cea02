/*
 * A Forge spawn egg for EntitiesRegister.VAMPIRE with colours 0x404040 and 0x000000. Its tooltip
 * adds one grey translated line before the superclass adds its own.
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

public class VampireSpawnEgg extends ForgeSpawnEggItem {

	public VampireSpawnEgg() {
		// EntitiesRegister.VAMPIRE is passed unresolved, because ForgeSpawnEggItem takes a
		// supplier for the type.
		super(EntitiesRegister.VAMPIRE, 0x404040, 0x000000, new Item.Properties());
	}

	@Override
	public void m_7373_ (ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237115_("tooltip.tinkerscraft.vampire_spawn_egg").m_130948_(Style.f_131099_.m_178520_(0xFFAAAAAA).m_131155_(false)));
		super.m_7373_(stack, level, tooltip, flag);
	}
}
