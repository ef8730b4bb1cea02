// Stand-in for the host's DamageSource: a name, the causing entity and the m_19390_ flag.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String name, Entity causing, boolean flag) {
    public Entity m_7639_() {
        return causing;
    }

    public boolean m_19390_() {
        return flag;
    }
}
