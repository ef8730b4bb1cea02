/*
 * When a BoneLord is hit by an attacker outside an excluded set, summons two or three Longdead
 * onto open spots within four blocks of it, with a particle burst at each, then puts that BoneLord
 * on a random two to three minute cooldown. The attack handler filters the event,
 * triggerLongdeadSpawn checks and sets the cooldown, findRandomSpawnPos picks each spot, and
 * spawnSoulFlameParticles draws the effect. The cooldown map is static, so it is shared across all
 * levels and keyed on the entity object.
 */
package com.cyratix.tinkerscraft.events;

import com.cyratix.tinkerscraft.mobs.EntitiesRegister;
import com.cyratix.tinkerscraft.mobs.skeletons.BoneLord;
import com.cyratix.tinkerscraft.mobs.skeletons.Longdead;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BoneLordEvent {
    private static final RandomSource RANDOM = RandomSource.m_216327_();
    /**
     * Holds the last spawn time in milliseconds for each BoneLord; the weak keys let an entry drop
     * once the entity is no longer referenced elsewhere, so the map doesn't keep removed entities
     * alive.
     */
    private static final Map<BoneLord, Long> skeletonCooldowns = new WeakHashMap<BoneLord, Long>();

    // Difficulty checks
    public static boolean isHard(Level level) {
        return level.m_46791_() == Difficulty.HARD;
    }
    public static boolean isNormal(Level level) {
        return level.m_46791_() == Difficulty.NORMAL;
    }
    public static boolean isEasy(Level level) {
        return level.m_46791_() == Difficulty.EASY;
    }

    @SubscribeEvent
    public static void onAncientLivingAttack(LivingAttackEvent event) {
        // Ensure the attacked entity is BoneLord
        if (!(event.getEntity() instanceof BoneLord) || event.getSource().m_19390_()) return;

        // Check if the attacker is not one of the excluded entity types
        LivingEntity attacker = (LivingEntity) event.getSource().m_7639_();
        // Returns without spawning when there is no attacking entity, or when it is one of two
        // vanilla entity types, another BoneLord or a Longdead, so a summon never answers hits
        // from its own side.
        if (attacker == null || attacker.m_6095_() == EntityType.f_20524_ ||
                attacker.m_6095_() == EntityType.f_20499_ ||
                attacker.m_6095_() == EntitiesRegister.BONELORD.get() ||
                attacker.m_6095_() == EntitiesRegister.LONGDEAD.get()) return;

        // Trigger Longdead spawn logic
        triggerLongdeadSpawn((BoneLord) event.getEntity());
    }

    private static void triggerLongdeadSpawn(BoneLord skeleton) {
        // Check if the skeleton is on cooldown
        long currentTime = System.currentTimeMillis();
        // With no entry yet, the first qualifying hit spawns at once.
        if (skeletonCooldowns.containsKey(skeleton)) {
            long lastSpawnTime = skeletonCooldowns.get(skeleton);
            // The limit is redrawn on every hit, so the wait varies: a hit 150000 ms after the
            // last spawn passes only when the draw is at most 0.5, which gives a limit of 150000
            // or less.
            if (currentTime - lastSpawnTime < (120000 + Math.random() * 60000)) { // 2-3 minutes cooldown
                return; // Still on cooldown
            }
        }

        // Spawn Longdead around the skeleton
        Level level = skeleton.m_9236_();
        BlockPos skeletonPos = skeleton.m_20183_();
        // The single-block box is grown by 4 on every side, so a BoneLord at (10, 64, 10) gives a
        // box from (6, 60, 6) to (15, 69, 15).
        AABB spawnArea = new AABB(skeletonPos).m_82400_(4); // Area within 4 blocks of the skeleton
        // Math.random() * 2 lies in [0, 2), which the cast truncates to 0 or 1.
        int longdeadCount = 2 + (int) (Math.random() * 2); // 2-3 Longdead
        // The cooldown stored after this loop is set even if no Longdead was placed.
        for (int i = 0; i < longdeadCount; i++) {
            BlockPos spawnPos = findRandomSpawnPos(level, spawnArea);
            // A null position means all ten tries failed; that Longdead is skipped, so fewer than
            // two may appear.
            if (spawnPos != null) {
                Longdead longdead = EntitiesRegister.LONGDEAD.get().m_20615_(level);
                if (longdead != null) {
                    longdead.m_20035_(spawnPos, 0, 0); // Set position

                    level.m_7967_(longdead); // Add Longdead to level
                    spawnSoulFlameParticles(level, spawnPos); // Effect
                }
            }
        }

        // Set cooldown for the skeleton
        skeletonCooldowns.put(skeleton, currentTime);
    }

    private static BlockPos findRandomSpawnPos(Level level, AABB area) {
        // Each try draws uniform coordinates inside the box, turns them into ints with
        // Mth.m_14107_, and checks both the spot and the block under it. Separate calls can return
        // the same block, so two Longdead can share a spot.
        for (int i = 0; i < 10; i++) { // Try 10 times to find a valid spawn position
            double x = area.f_82288_ + Math.random() * (area.f_82291_ - area.f_82288_);
            double y = area.f_82289_ + Math.random() * (area.f_82292_ - area.f_82289_);
            double z = area.f_82290_ + Math.random() * (area.f_82293_ - area.f_82290_);
            BlockPos pos = new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
            if (level.m_46859_(pos) && level.m_8055_(pos.m_7495_()).m_60815_()) {
                return pos; // Valid spawn position
            }
        }
        return null; // Could not find a valid spawn position
    }

    private static void spawnSoulFlameParticles(Level level, BlockPos pos) {
        // Only spawn particles on the server side
        if (!level.m_5776_()) {
            // Twenty particles are spread with x and z offsets in [-3, 3) around the spawn block,
            // at that block's own y; the ServerLevel cast relies on the side check above.
            for (int i = 0; i < 20; i++) {
                double x = pos.m_123341_() + (Math.random() * 6 - 3);
                double y = pos.m_123342_();
                double z = pos.m_123343_() + (Math.random() * 6 - 3);
                ((ServerLevel) level).m_8767_(ParticleTypes.f_123745_, x, y, z, 0, 1.0, 0.2, 1.0, 1.0);
            }
        }
    }

    public static void register(IEventBus eventBus) {
    }
}
