/*
 * An Explosion subclass that replaces m_46061_ with its own block and entity pass. It scans a cube
 * around the centre and keeps in-sphere blocks whose scaled power beats their resistance. Of
 * those, it breaks or removes the ones a ray from the centre can reach. Finally it damages and
 * pushes nearby living, non-excluded entities and records player knockback in m_46078_. BushBlock,
 * TorchBlock, CropBlock and LeavesBlock blocks that are reached are always removed; other blocks
 * break with a 45% chance.
 */
package com.cyratix.tinkerscraft.items.grenade;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class GrenadeExplosion extends Explosion {

    /**
     * These fields copy the constructor arguments for m_46061_ to read; source may be null.
     */
    private final Level level;
    private final double x;
    private final double y;
    private final double z;
    private final Entity source;
    private final float radius;
    /**
     * m_46061_ fills this list and nothing clears it, so each call appends its picks again.
     */
    private final ObjectArrayList<BlockPos> toBlow = new ObjectArrayList<>();

    public GrenadeExplosion(Level world, @Nullable Entity entity, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator context, double x, double y, double z, float size, boolean causesFire, BlockInteraction mode) {
        super(world, entity, damageSource, context, x, y, z, size, causesFire, mode);
        this.level = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.source = entity;
        this.radius = size;
    }

    @Override
    public void m_46061_() {
        this.level.m_220400_(this.source, GameEvent.f_157812_, new Vec3(this.x, this.y, this.z));
        float radiusSquared = this.radius * this.radius;
        // The range is built from the squared radius, so size 4 scans offsets -17 to 16 on each
        // axis, although only offsets within distance 4 pass the test below.
        int range = ((int) radiusSquared) + 1;
        Set<BlockPos> set = new HashSet<>();
        for (int x = -range; x < range; ++x) {
            for (int y = -range; y < range; ++y) {
                for (int z = -range; z < range; ++z) {
                    int distanceSquared = x * x + y * y + z * z;
                    if (distanceSquared > radiusSquared) continue;
                    // Offsets are added to the floored centre, so the sphere sits on the block
                    // that holds the explosion point.
                    BlockPos blockPos = new BlockPos(x, y, z).m_7918_(Mth.m_14107_(this.x), Mth.m_14107_(this.y), Mth.m_14107_(this.z));
                    if (this.level.m_46859_(blockPos)) continue;
                    // Power falls from the full size at the centre to 0 at the edge. Size 4 at
                    // squared distance 8 gives 4 × (1 − 8/16) = 2.
                    float power = this.radius * (1.0F - distanceSquared / radiusSquared);
                    BlockState blockState = this.level.m_8055_(blockPos);
                    FluidState fluid = this.level.m_6425_(blockPos);
                    // Resistance is the larger of the block's and the fluid's values; a non-null
                    // source may then replace it.
                    float resistance = Math.max(blockState.getExplosionResistance(this.level, blockPos, this), fluid.getExplosionResistance(this.level, blockPos, this));
                    if (this.source != null) {
                        resistance = this.source.m_7077_(this, this.level, blockPos, blockState, fluid, resistance);
                    }
                    // The power is then cut by resistance and scaled by 0.1. Size 4 at squared
                    // distance 8 gives (2 − 0.09) × 0.1 = 0.191 for zero resistance, and (2 −
                    // 1.89) × 0.1 = 0.011 for resistance 6.
                    power -= (resistance + 0.3F) * 0.3F;
                    power *= 0.1F;
                    // The test is written as !(power > 0) so that NaN is skipped too. With size 0,
                    // the single in-range offset gives 0/0 = NaN, so nothing is kept. A non-null
                    // source must also accept the block through m_7349_.
                    if (!(power > 0.0F) || this.source != null && !this.source.m_7349_(this, this.level, blockPos, blockState, power)) continue;
                    set.add(blockPos);
                }
            }
        }
        this.toBlow.addAll(set);  // Ustawienie obliczonych bloków do usunięcia
        for (BlockPos pos : this.toBlow) {
            BlockState state = this.level.m_8055_(pos);
            // A block is only touched if m_60795_ is still false for it and the visibility ray
            // passes. Blocks taken out earlier in this loop can clear the ray for later ones, so
            // the result depends on the order the HashSet yields.
            if (!state.m_60795_() && isBlockVisibleFromExplosionCenter(pos)) {
                // Every other block goes through m_46961_ only when a draw from the level's
                // f_46441_ is below 0.45.
                if (!(state.m_60734_() instanceof BushBlock || state.m_60734_() instanceof TorchBlock || state.m_60734_() instanceof CropBlock || state.m_60734_() instanceof LeavesBlock)) {
                    if (this.level.f_46441_.m_188501_() < 0.45f) {
                        this.level.m_46961_(pos, false);
                    }
                } else {
                    this.level.m_7471_(pos, false);
                }
            }
        }
        // Size 4 gives diameter 8, so the search box runs from floor(x − 9) to floor(x + 9) on
        // each axis.
        float diameter = this.radius * 2.0F;
        List<Entity> list = this.level.m_6249_(this.source,
                new AABB(Math.floor(this.x - diameter - 1), Math.floor(this.y - diameter - 1),
                        Math.floor(this.z - diameter - 1), Math.floor(this.x + diameter + 1),
                        Math.floor(this.y + diameter + 1), Math.floor(this.z + diameter + 1)),
                entity -> entity != null && !entity.m_6128_() && !entity.m_5833_() && entity.m_6084_());
        // Forge listeners receive this same list before the loop reads it, so any entities they
        // drop are spared.
        ForgeEventFactory.onExplosionDetonate(this.level, this, list, diameter);
        Vec3 center = new Vec3(this.x, this.y, this.z);
        for (Entity entity : list) {
            Vec3 dir = entity.m_20182_().m_82546_(center);
            double length = dir.m_82553_();
            // distance is the fraction of the diameter, so entities farther than 8 blocks away at
            // size 4 are skipped.
            double distance = length / diameter;
            if (distance > 1D) continue;
            // For anything other than PrimedTnt, dir is raised by m_20188_ − m_20186_ and its
            // length is measured again. distance keeps the unraised value.
            if (!(entity instanceof PrimedTnt)) {
                dir = dir.m_82520_(0D, entity.m_20188_() - entity.m_20186_(), 0D);
                length = dir.m_82553_();
            }
            // An entity almost at the centre gets neither damage nor push, which avoids dividing
            // by a near-zero length.
            if (length > 0.0001D) {
                // At distance 0.5 with m_46064_ equal to 1, strength is 0.5 × 1 × 1.5 = 0.75.
                double strength = (1.0D - distance) * m_46064_(center, entity) * 1.5;
                // With strength 0.75, the damage is (0.5625 + 0.75) / 2 × 8 × 2.5 + 1 = 14.125,
                // cast to 14.
                entity.m_6469_(this.m_46077_(), (int)((strength * strength + strength) / 2.0D * diameter * 2.5 + 1.0D));
                double reducedStrength = strength;
                if (entity instanceof LivingEntity livingEntity) {
                    // Only living entities get a reduced push; the damage above already used the
                    // full strength.
                    reducedStrength = ProtectionEnchantment.m_45135_(livingEntity, strength);
                }
                // dir divided by its own length is a unit vector, so the added motion has
                // magnitude reducedStrength.
                entity.m_20256_(entity.m_20184_().m_82549_(dir.m_82490_(reducedStrength / length)));
                if (entity instanceof Player player) {
                    // A player is skipped only when both m_7500_ and f_35935_ hold. The stored
                    // vector uses the unreduced strength.
                    if (!player.m_7500_() || !player.m_150110_().f_35935_) {
                        this.m_46078_().put(player, dir.m_82490_(strength / length));
                    }
                }
            }
        }
    }

    /**
     * Casts from the centre to the block's middle against colliders, ignoring fluids and with no
     * entity. A miss, or a hit on this same block, counts as visible; any other hit blocks the
     * path.
     */
    private boolean isBlockVisibleFromExplosionCenter(BlockPos blockPos) {
        Vec3 explosionCenter = new Vec3(this.x, this.y, this.z);
        Vec3 blockCenter = new Vec3(blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5);
        ClipContext rayTraceContext = new ClipContext(explosionCenter, blockCenter, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null);
        BlockHitResult rayTraceResult = this.level.m_45547_(rayTraceContext);
        return rayTraceResult.m_6662_() == HitResult.Type.MISS || rayTraceResult.m_82425_().equals(blockPos);
    }

}
