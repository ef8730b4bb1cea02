package com.cyratix.tinkerscraft.mobs.bats;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A hostile bat: it targets the nearest player, flies at it and bites it when close, at most once
 * a second. MobAttackEvent turns the bite into blindness.
 */
public class Vampire extends Bat {
    public Vampire(EntityType<? extends Vampire> type, Level world) {
        super(type, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        LivingEntity target = this.m_5448_();
        if (target != null && target.m_6084_()) {
            // Flies straight at the target's eyes and bites when they are within reach.
            Vec3 toEyes = target.m_20182_().m_82520_(0, target.m_20188_() - target.m_20186_(), 0).m_82546_(this.m_20182_());
            this.m_20256_(toEyes.m_82490_(0.1));
            if (toEyes.m_82556_() <= 2.0D && this.f_19797_ % 20 == 0) {
                this.m_7327_(target);
            }
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22276_, 10.0D);
        builder = builder.m_22268_(Attributes.f_22281_, 2.0D);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0D);
        return builder;
    }
}
