// Stand-in for the host's Bat: resting or flying.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Bat extends AmbientCreature {
    private boolean resting;

    public Bat(EntityType<? extends Bat> type, Level level) {
        super(type, level);
    }

    public boolean m_27452_() {
        return resting;
    }

    public void setResting(boolean resting) {
        this.resting = resting;
    }
}
