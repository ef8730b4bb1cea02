// Stand-in for the host's Explosion: its hit players, block list and seen fraction.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final DamageSource damageSource;
    private final List<BlockPos> toBlow = new ArrayList<>();
    private final Map<Player, Vec3> hitPlayers = new HashMap<>();

    public Explosion(Level level, Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator,
                     double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.damageSource = damageSource;
    }

    /**
     * Does nothing here, so no blocks or players are gathered; the host casts rays for blocks,
     * then hurts and pushes nearby entities.
     */
    public void m_46061_() {
    }

    /** Breaks the blocks of the base list. */
    public void m_46075_(boolean spawnParticles) {
        // Ignores the block interaction and drops nothing; the host breaks no blocks under KEEP.
        toBlow.forEach(pos -> level.m_46961_(pos, true));
    }

    public List<BlockPos> m_46081_() {
        return toBlow;
    }

    public Map<Player, Vec3> m_46078_() {
        return hitPlayers;
    }

    public Entity getDirectSourceEntity() {
        return source;
    }

    public DamageSource m_46077_() {
        return damageSource != null ? damageSource : level.m_269111_().explosion(this);
    }

    /** The share of points of the entity's box that a ray from the centre reaches. */
    public static float m_46064_(Vec3 centre, Entity entity) {
        AABB box = entity.m_20191_();
        int seen = 0;
        int total = 0;
        // Always samples 27 points at steps of 0.5 here; the host spaces its points by the size of
        // the box.
        for (double fx = 0; fx <= 1; fx += 0.5) {
            for (double fy = 0; fy <= 1; fy += 0.5) {
                for (double fz = 0; fz <= 1; fz += 0.5) {
                    Vec3 point = new Vec3(box.f_82288_ + (box.f_82291_ - box.f_82288_) * fx, box.f_82289_ + (box.f_82292_ - box.f_82289_) * fy,
                            box.f_82290_ + (box.f_82293_ - box.f_82290_) * fz);
                    if (entity.m_9236_().m_45547_(new ClipContext(centre, point, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.MISS) {
                        seen++;
                    }
                    total++;
                }
            }
        }
        return (float) seen / total;
    }

    public enum BlockInteraction {
        KEEP, DESTROY, DESTROY_WITH_DECAY
    }
}
