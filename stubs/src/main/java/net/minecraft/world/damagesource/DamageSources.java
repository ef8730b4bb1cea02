// Stand-in for the host's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Explosion;

public class DamageSources {
    public DamageSource m_269233_() {
        return new DamageSource("m_269233_", null, false);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob, false);
    }

    public DamageSource explosion(Explosion explosion) {
        Entity source = explosion.getDirectSourceEntity();
        return new DamageSource("explosion", source instanceof Projectile p ? p.getOwner() : source, false);
    }
}
