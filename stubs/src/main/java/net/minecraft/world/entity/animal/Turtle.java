// Stand-in for the host's Turtle and the target predicate the mod names.
package net.minecraft.world.entity.animal;

import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Turtle extends PathfinderMob {
    public static final Predicate<LivingEntity> f_30122_ = LivingEntity::m_6162_;

    public Turtle(EntityType<? extends Turtle> type, Level level) {
        super(type, level);
    }
}
