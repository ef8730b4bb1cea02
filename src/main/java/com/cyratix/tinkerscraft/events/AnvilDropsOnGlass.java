package com.cyratix.tinkerscraft.events;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the game event bus for tinkerscraft and breaks certain glass that is directly beneath
 * an anvil.
 */
@Mod.EventBusSubscriber(modid = "tinkerscraft")

public class AnvilDropsOnGlass {
    /**
     * Matches any block in the forge glass_panes/silica tag, so silica panes from other mods count
     * too.
     */
    private static final TagKey<Block> SILICA_GLASS_PANES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "glass_panes/silica"));

@SubscribeEvent
        public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        LevelAccessor world = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        // Check if the placed block is an anvil
        if (state.m_60734_() instanceof AnvilBlock) {

            // Get the block below the anvil
            BlockPos belowPos = pos.m_7495_();
            // Read once before any break, so every check below tests the block that was there
            // originally.
            BlockState belowState = world.m_8055_(belowPos);
            // Check if the block below is a glass pane
            if (belowState.m_204336_(SILICA_GLASS_PANES)) {

                // Break the glass block
                world.m_46961_(belowPos, false);
            }
            // The listed vanilla blocks break with drops (true). Silica-tag panes, checked above,
            // break with none (false).
            if (belowState.m_60734_() == Blocks.f_50185_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50303_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50371_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50304_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50305_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50306_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50307_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50361_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50362_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50363_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50364_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50365_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50366_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50367_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50368_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50369_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }
            if (belowState.m_60734_() == Blocks.f_50370_) {

                // Break the glass block
                world.m_46961_(belowPos, true);
            }

    }


}

    public static void register(IEventBus modEventBus) {

    }
}
