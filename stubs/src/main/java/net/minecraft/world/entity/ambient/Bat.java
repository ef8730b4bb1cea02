// Stand-in for the host's Bat: resting, or flying by the motion it set.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Bat extends AmbientCreature {
    private boolean resting;

    public Bat(EntityType<? extends Bat> type, Level level) {
        super(type, level);
    }

    /** A flying bat moves by its motion once a tick, after its AI, as the host's travel does. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!resting) {
            Vec3 motion = m_20184_();
            setPos(m_20185_() + motion.x, m_20186_() + motion.y, m_20189_() + motion.z);
        }
    }

    public boolean m_27452_() {
        return resting;
    }

    public void setResting(boolean resting) {
        this.resting = resting;
    }
}
