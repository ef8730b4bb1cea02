package com.cyratix.tinkerscraft.events;

import com.cyratix.tinkerscraft.mobs.skeletons.BoneLord;
import com.cyratix.tinkerscraft.mobs.skeletons.Longdead;

import net.minecraft.world.entity.monster.Skeleton;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Cancels any attack where both the target and the attacker are among BoneLord, Longdead and
 * Skeleton, in either direction. The attacker comes from m_7639_. When it is null, every
 * instanceof test fails and the attack goes ahead.
 */
@Mod.EventBusSubscriber
public class BoneLordAttackEvent {

    // This will check every time a LivingEntity is attacked
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // Check if the target is a BoneLord and the attacker is a BoneLord (self-attack prevention)

        if (event.getEntity() instanceof BoneLord && event.getSource().m_7639_() instanceof BoneLord) {
            event.setCanceled(true); // Prevents BoneLord from being attacked by BoneLord
        }
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof BoneLord) {
            event.setCanceled(true); // Prevents Skeleton from being attacked by BoneLord
        }
        if (event.getEntity() instanceof BoneLord && event.getSource().m_7639_() instanceof Skeleton) {
            event.setCanceled(true); // Prevents BoneLord from being attacked by Skeleton
        }
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof BoneLord) {
            event.setCanceled(true); // Prevents Skeleton from being attacked by BoneLord
        }
        if (event.getEntity() instanceof BoneLord && event.getSource().m_7639_() instanceof Skeleton) {
            event.setCanceled(true); // Prevents BoneLord from being attacked by Skeleton
        }
        // Each check only ever sets cancellation to true, so the order does not matter and a
        // single match is enough.
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof Longdead) {
            event.setCanceled(true); // Prevents Skeleton from being attacked by Longdead
        }
        if (event.getEntity() instanceof Longdead && event.getSource().m_7639_() instanceof Skeleton) {
            event.setCanceled(true); // Prevents Longdead from being attacked by Skeleton
        }
        if (event.getEntity() instanceof BoneLord && event.getSource().m_7639_() instanceof Longdead) {
            event.setCanceled(true); // Prevents BoneLord from being attacked by Longdead
        }
        if (event.getEntity() instanceof Longdead && event.getSource().m_7639_() instanceof BoneLord) {
            event.setCanceled(true); // Prevents Longdead from being attacked by BoneLord
        }
        // Attacks between two entities of the same type are cancelled as well.
        if (event.getEntity() instanceof Longdead && event.getSource().m_7639_() instanceof Longdead) {
            event.setCanceled(true); // Prevents Longdead from being attacked by Longdead
        }
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof Skeleton) {
            event.setCanceled(true); // Prevents Skeleton from being attacked by Skeleton
        }
        }

    public static void register(IEventBus eventBus) {
    }
}
