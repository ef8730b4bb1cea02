/*
 * A throwable item whose use plays a throw sound and spawns a GrenadeEntity carrying the held
 * stack. Its tooltip adds an optional line and a grey description line.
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

public class Grenade extends SnowballItem {

    public Grenade() {
        super(new Item.Properties().m_41487_(16));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        // The stack shrinks by one unless the player's ability flag is set.
        if (!playerIn.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }

        // Pitch is 0.4 / (r * 0.4 + 0.8) with r in [0, 1). For r = 0 that is 0.5, and as r nears 1
        // it nears 0.4 / 1.2 ≈ 0.33.
        worldIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), Sounds.THROWBALL_THROW.getSound(), SoundSource.NEUTRAL, 0.5F, 0.4F / (worldIn.m_213780_().m_188501_() * 0.4F + 0.8F));
        // Only when this level check is false is a projectile created. It takes the stack after
        // the shrink above and is fired along the player's view rotation with speed 1.5 and spread
        // 1.0.
        if (!worldIn.m_5776_()) {
            GrenadeEntity grenadeEntity = new GrenadeEntity(worldIn, playerIn);
            grenadeEntity.m_37446_(itemstack);
            grenadeEntity.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), 0.0F, 1.5F, 1.0F);
            worldIn.m_7967_(grenadeEntity);
        }

        playerIn.m_36246_(Stats.f_12982_.m_12902_(this));
        // The held stack is returned with a result chosen by the level's side flag.
        return InteractionResultHolder.m_19092_(itemstack, worldIn.f_46443_);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        // The optional tooltip goes first, then the grey line, then whatever the parent adds.
        TranslationHelper.addOptionalTooltip(pStack, tooltip);

        tooltip.add(Component.m_237115_("tooltip.tinkerscraft.grenade").m_130948_(Style.f_131099_.m_178520_(0xFFAAAAAA).m_131155_(false)));
        super.m_7373_(pStack, pLevel, tooltip, pIsAdvanced);
    }
}
