/*
 * A throwable item built on SnowballItem. On use it takes the stack from the used hand and may
 * lower its count. It then plays THROWBALL_THROW at the player. Only when level.m_5776_() is false
 * does it create a MolotovEntity holding that stack, aim it from the player's two angles with
 * 0.0F, 1.5F and 1.0F, and add it to the level. The tooltip places one grey translated line
 * between the optional tooltip lines and the superclass's own lines.
 */
package com.cyratix.tinkerscraft.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SnowballItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import slimeknights.mantle.util.TranslationHelper;
import slimeknights.tconstruct.common.Sounds;

public class Molotov extends SnowballItem {

	public Molotov() {
		super(new Item.Properties().m_41487_(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand handIn) {
		ItemStack itemStack = playerIn.m_21120_(handIn);

		// The count is reduced before m_37446_ copies the stack into the entity, so the entity gets
		// the reduced stack. With f_35937_ set, the count is left as it is.
		if (!playerIn.m_150110_().f_35937_) {
			itemStack.m_41774_(1);
		}

		// Volume is 0.5. If m_188501_ returns 0.5, the divisor is 0.5 × 0.4 + 0.8 = 1.0, so the
		// pitch is 0.4.
		level.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), Sounds.THROWBALL_THROW.getSound(), SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
		if (!level.m_5776_()) {
			MolotovEntity entity = new MolotovEntity(level, playerIn);
			entity.m_37446_(itemStack);
			entity.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), 0.0F, 1.5F, 1.0F);
			level.m_7967_(entity);
		}

		// The use stat and the returned holder are produced whether or not an entity was spawned.
		playerIn.m_36246_(Stats.f_12982_.m_12902_(this));
		return InteractionResultHolder.m_19092_(itemStack, level.f_46443_);
	}

	@Override
	public void m_7373_ (ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		TranslationHelper.addOptionalTooltip(stack, tooltip);
		tooltip.add(Component.m_237115_("tooltip.tinkerscraft.molotov").m_130948_(Style.f_131099_.m_178520_(0xFFAAAAAA).m_131155_(false)));
		super.m_7373_(stack, level, tooltip, flag);
	}

}
