// Stand-in for the host's Projectile: moves each tick and hits the first block or entity.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    /**
     * Inaccuracy and the shooter's own motion are ignored here; the host adds random spread and
     * the shooter's motion.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + zRot));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        Vec3 direction = new Vec3(x, y, z);
        m_20256_(direction.m_82490_(velocity / direction.m_82553_()));
    }

    protected abstract void m_6532_(HitResult result);

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        Vec3 motion = m_20184_();
        // Checks points along the motion at most 0.1 block apart, for example motion 0.25 gives
        // ceil(2.5) = 3 steps; the host clips an exact ray instead.
        int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.1));
        for (int i = 1; i <= steps && m_6084_(); i++) {
            Vec3 p = from.m_82549_(motion.m_82490_((double) i / steps));
            BlockPos pos = new BlockPos(Mth.m_14107_(p.x), Mth.m_14107_(p.y), Mth.m_14107_(p.z));
            // The owner can never be hit here; the host can hit it once the projectile has left
            // the owner's box.
            for (Entity entity : m_9236_().m_6249_(this, m_20191_().m_82377_(motion.x, motion.y, motion.z).m_82400_(1), e -> e != owner && e.m_6084_())) {
                if (entity.m_20191_().m_82400_(0.3).contains(p)) {
                    m_6532_(new EntityHitResult(entity));
                    return;
                }
            }
            if (m_9236_().m_8055_(pos).m_60815_()) {
                m_6532_(new BlockHitResult(pos, false));
                return;
            }
        }
        Vec3 to = from.m_82549_(motion);
        setPos(to.x, to.y, to.z);
        m_20256_(motion.m_82490_(0.99).m_82520_(0, -0.03, 0));
    }
}
