/*
 * Reacts to three game events on the default event bus, which finds these static handlers through
 * the class annotation. An attack whose source entity is a Vampire gives the victim an effect.
 * Breaking either of two block types may drop a green apple. Three registered mob types sometimes
 * spawn holding a randomly built Tinkers' tool. The handlers share no state, and each reads only
 * its own event.
 */
package com.cyratix.tinkerscraft.events;

import com.cyratix.tinkerscraft.items.ItemsRegister;
import com.cyratix.tinkerscraft.mobs.EntitiesRegister;
import com.cyratix.tinkerscraft.mobs.bats.Vampire;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import slimeknights.tconstruct.library.tools.helper.ToolBuildHandler;
import slimeknights.tconstruct.tools.TinkerTools;

@Mod.EventBusSubscriber
public class MobAttackEvent {

    @SubscribeEvent
    public static void onVampireAttack(LivingAttackEvent event){
        Entity entity = event.getSource().m_7639_();
        if(entity instanceof Vampire){
            LivingEntity victim = event.getEntity();
            if (victim != null) {
                // Every Vampire attack event adds a new effect instance lasting 50 ticks at
                // amplifier 1.
                victim.m_7292_(new MobEffectInstance(MobEffects.f_19610_,50,1));
            }
        }
    }

    @SubscribeEvent
    public static void onBlockDrops(BlockEvent.BreakEvent event){
        // Players for whom either of these two checks holds get no apple roll at all.
        if(event.getPlayer().m_7500_() || event.getPlayer().m_5833_()){
            return;
        }
        BlockState state = event.getState();
        // The cast assumes the break event carries a ServerLevel; any other level type would throw
        // ClassCastException here.
        ServerLevel world = (ServerLevel) event.getLevel();
        // The two block checks are separate ifs with identical bodies, but a state can match only
        // one block, so one break rolls at most once.
        if(state.m_60734_() == Blocks.f_50050_){
            BlockPos pos = event.getPos();
            // Drawing with bound 300 and testing for 0 gives about a 1 in 300 chance per break;
            // the apple is popped at the broken block's position.
            if(world.f_46441_.m_188503_(300) == 0){
                Block.m_49840_(world, pos, new ItemStack(ItemsRegister.GREEN_APPLE.get()));
            }
        }
        if(state.m_60734_() == Blocks.f_50055_){
            BlockPos pos = event.getPos();
            if(world.f_46441_.m_188503_(300) == 0){
                Block.m_49840_(world, pos, new ItemStack(ItemsRegister.GREEN_APPLE.get()));
            }
        }
    }

    @SubscribeEvent
    public static void livingSpawn(MobSpawnEvent.FinalizeSpawn event) {
        Mob mob = event.getEntity();
        EntityType<?> type = mob.m_6095_();
        ServerLevelAccessor world = event.getLevel();
        // Only these three registered types take part; every other mob spawns untouched.
        if (type == EntitiesRegister.BONELORD.get() || type == EntitiesRegister.LONGDEAD.get() || type == EntitiesRegister.NETHER_BONELORD.get()) {
            // Sometimes finalize the spawn manually and then swap the weapon for a random Tinkers' tool
            if (world.m_213780_().m_188501_() < 0.15f) {
                // Cancelling stops the framework from running the finalize step itself. The next
                // line runs it here, so the mob's default gear exists before it is read and
                // replaced.
                event.setCanceled(true);
                mob.m_6518_(world, world.m_6436_(mob.m_20183_()), event.getSpawnType(), event.getSpawnData(), event.getSpawnTag());
                // The held item is read after finalizing, so it is the default equipment; only the
                // last branch uses it.
                Item item = mob.m_21205_().m_41720_();
                RandomSource random = world.m_213780_();
                // For example, a BONELORD that passes the 15% roll always gets a sword and a
                // NETHER_BONELORD a cleaver. A LONGDEAD gets a sledge hammer only when its default
                // main-hand item is the one compared below; otherwise it keeps that weapon.
                if (type == EntitiesRegister.BONELORD.get()) {
                    mob.m_21008_(InteractionHand.MAIN_HAND,
                            ToolBuildHandler.buildItemRandomMaterials(TinkerTools.sword.get(), random)
                    );
                } else if (type == EntitiesRegister.NETHER_BONELORD.get()) {
                    mob.m_21008_(InteractionHand.MAIN_HAND,
                            ToolBuildHandler.buildItemRandomMaterials(TinkerTools.cleaver.get(), random)
                    );
                }else if(item == Items.f_42383_){
                    mob.m_21008_(InteractionHand.MAIN_HAND,
                            ToolBuildHandler.buildItemRandomMaterials(TinkerTools.sledgeHammer.get(), random)
                    );
                }

            }
        }
    }

    public static void register(IEventBus modEventBus) {
    }
}
