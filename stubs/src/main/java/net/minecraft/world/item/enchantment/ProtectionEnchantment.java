// Stand-in for the host's ProtectionEnchantment: no enchantment here dampens knockback.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.LivingEntity;

public class ProtectionEnchantment {
    public static double m_45135_(LivingEntity entity, double knockback) {
        return knockback;
    }
}
