/*
 * An Explosion subclass whose m_46061_ spreads fire and knocks entities back. It runs the same
 * sphere scan as GrenadeExplosion without the 0.1 scaling. When the fire flag is set, it makes
 * random fire attempts around the centre; each one finds the first position above or below the
 * point whose state passes m_60804_ and sets f_50084_ or f_50083_ on top. It then damages and
 * pushes entities within 0.9 of the diameter. The player vectors it stores in m_46078_ are what
 * MolotovEntity reads for its packets.
 */
package com.cyratix.tinkerscraft.items.grenade;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class MolotovExplosion extends Explosion {

	private final Level level;
	private final float radius;
	private final double x;
	private final double y;
	private final double z;
	/**
	 * This flag alone decides whether the random fire pass runs.
	 */
	private final boolean shouldCauseFire;
	private final ObjectArrayList<BlockPos> toBlow = new ObjectArrayList<BlockPos>();
	/**
	 * When this is null, each block test skips the m_7077_ and m_7349_ hooks.
	 */
	private Entity source;

	public MolotovExplosion(Level world, @Nullable Entity entity, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator context,
							double x, double y, double z, float size, boolean causesFire, BlockInteraction mode) {
		super(world, entity, damageSource, context, x, y, z, size, causesFire, mode);
		this.level = world;
		this.shouldCauseFire = causesFire;
		this.source = entity;
		this.radius = size;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void m_46061_() {
		this.level.m_220400_(this.source, GameEvent.f_157812_, new Vec3(this.x, this.y, this.z));
		float radiusSquared = this.radius * this.radius;
		// Size 4, the value MolotovEntity passes, gives range 17, so offsets -17 to 16 are scanned
		// although only those within distance 4 pass.
		int range = (int) radiusSquared + 1;
		Set<BlockPos> set = new HashSet<>();

		for (int x = -range; x < range; ++x) {
			for (int y = -range; y < range; ++y) {
				for (int z = -range; z < range; ++z) {
					int distanceSquared = x * x + y * y + z * z;
					if (distanceSquared > radiusSquared)continue;
					BlockPos blockPos = (new BlockPos(x, y, z)).m_7918_(Mth.m_14107_(this.x), Mth.m_14107_(this.y), Mth.m_14107_(this.z));
					if (this.level.m_46859_(blockPos))continue;

					// Power falls linearly with squared distance: size 4 at squared distance 16
					// gives 4 × (1 − 1) = 0.
					float power = this.radius * (1 - distanceSquared / radiusSquared);
					BlockState blockState = this.level.m_8055_(blockPos);
					FluidState fluid = this.level.m_6425_(blockPos);
					float resistance = Math.max(blockState.getExplosionResistance(this.level, blockPos, this), fluid.getExplosionResistance(this.level, blockPos, this));
					if (this.source != null) {
						resistance = this.source.m_7077_(this, this.level, blockPos, blockState, fluid, resistance);
					}
					// There is no 0.1 factor here. Size 4 at squared distance 8 leaves
					// 2 − (0 + 0.3) × 0.3 = 1.91 for a zero-resistance block.
					power -= (resistance + 0.3F) * 0.3F;
					// This is written positively, so a NaN power also fails.
					if (power > 0F && (this.source == null || this.source.m_7349_(this, this.level, blockPos, blockState, power))) {
						set.add(blockPos);
					}
				}
			}
		}
		toBlow.addAll(set);

		// Generowanie ognia w losowych miejscach w promieniu eksplozji
		if (shouldCauseFire) {
			// A fresh java.util.Random is made on each call; the level's random is not used.
			Random random = new Random();
			// Size 4 gives fireRange 4 (from 4.6), verticalRange 2 (from 2.8) and 60 attempts.
			// Horizontal offsets fall in -4 to 3 and vertical offsets in -2 to 1. Each range must
			// be at least 1, or nextInt(0) throws IllegalArgumentException. Size 1 already gives
			// verticalRange 0.
			int fireRange = (int)(this.radius * 1.15);
			int verticalRange = (int)(this.radius * 0.7);
			int fireCount = (int)(this.radius * 15);

			for (int i = 0; i < fireCount; i++) {
				int offsetX = random.nextInt(fireRange * 2) - fireRange;
				int offsetZ = random.nextInt(fireRange * 2) - fireRange;
				int offsetY = random.nextInt(verticalRange * 2) - verticalRange;

				BlockPos searchPos = new BlockPos(Mth.m_14107_(this.x) + offsetX, Mth.m_14107_(this.y) + offsetY, Mth.m_14107_(this.z) + offsetZ);
				// Znajdź prawidłową powierzchnię w pionie
				BlockPos surfacePos = findValidSurface(searchPos);
				// surfacePos is null only when neither search in findValidSurface finds a passing
				// position.
				if (surfacePos != null) {
					BlockPos firePos = surfacePos.m_7494_();

					// Sprawdź, czy blok pod ogniem to soul sand lub soul soil
					BlockState surfaceState = this.level.m_8055_(surfacePos);
					Block fireBlock = (surfaceState.m_60713_(Blocks.f_50135_) || surfaceState.m_60713_(Blocks.f_50136_))
							? Blocks.f_50084_ : Blocks.f_50083_;

					// Fire lands one block above the surface, and only if that spot passes
					// m_46859_.
					if (this.level.m_46859_(firePos) && this.level.m_8055_(surfacePos).m_60804_(level, surfacePos)) {
						this.level.m_46597_(firePos, fireBlock.m_49966_());
					}
				}
				// Rozprzestrzenianie się ognia na sąsiednie bloki
				for (Direction direction : Direction.values()) {
					// Runs for every attempt around searchPos, whether or not a surface was found.
					// An empty searchPos beside a flammable neighbour gets f_50083_.
					BlockPos neighborPos = searchPos.m_121945_(direction);
					BlockState neighborState = this.level.m_8055_(neighborPos);
					// This check runs once for each of the six Direction values on the same
					// searchPos.
					if (this.level.m_46859_(searchPos) && neighborState.isFlammable(this.level, neighborPos, direction.m_122424_())) {
						// Ustawienie ognia obok sąsiadującego bloku, który jest palny
						this.level.m_46597_(searchPos, Blocks.f_50083_.m_49966_());
					}
				}
			}
		}


		// Size 4 gives a reach of 7.2. The box spans floor(x − 8.2) to floor(x + 8.2), and
		// entities past 7.2 blocks are skipped below.
		float diameter = this.radius * 2.0f * 0.9f;
		List<Entity> list = this.level.m_6249_(this.source, new AABB(Math.floor(this.x - diameter - 1), Math.floor(this.y - diameter - 1), Math.floor(this.z - diameter - 1), Math.floor(this.x + diameter + 1), Math.floor(this.y + diameter + 1), Math.floor(this.z + diameter + 1)), entity -> entity != null && !entity.m_6128_() && !entity.m_5833_() && entity.m_6084_());
		ForgeEventFactory.onExplosionDetonate(this.level, this, list, diameter);
		Vec3 center = new Vec3(this.x, this.y, this.z);

		for (Entity entity : list) {

			Vec3 dir = entity.m_20182_().m_82546_(center);
			double length = dir.m_82553_();
			double distance = length / diameter;
			if (distance > 1D) continue;
			if (!(entity instanceof PrimedTnt)) {
				dir = dir.m_82520_(0D, entity.m_20188_() - entity.m_20186_(), 0D);
				length = dir.m_82553_();
			}
			if (length > 0.0001D) {
				// There is no 1.5 factor here: distance 0.5 with m_46064_ equal to 1 gives
				// strength 0.5.
				double strength = ((1.0D - distance) * m_46064_(center, entity));
				// With strength 0.5 and reach 7.2, the damage is (0.25 + 0.5) / 2 × 7.2 + 1 = 3.7,
				// cast to 3.
				entity.m_6469_(this.m_46077_(), (int) (((strength * strength + strength) / 2.0D * diameter + 1.0D)));
				double reducedStrength = strength;
				if (entity instanceof LivingEntity livingEntity) {
					reducedStrength = ProtectionEnchantment.m_45135_(livingEntity, strength);
				}
				// Because dir is divided by its own length, the push has magnitude
				// reducedStrength.
				entity.m_20256_(entity.m_20184_().m_82549_(dir.m_82490_((reducedStrength / length))));
				if (entity instanceof Player player) {
					if (!player.m_7500_() || !player.m_150110_().f_35935_) {
						// These unreduced vectors are the ones MolotovEntity sends to each player.
						this.m_46078_().put(player, dir.m_82490_((strength / length)));
					}
				}
			}
		}
	}

	/**
	 * The search first walks down from startPos for at most 10 positions, stopping below
	 * m_141937_. It then walks up from startPos with no step limit until past m_151558_, so
	 * startPos is checked in both passes. The first state that passes m_60804_ is returned through
	 * m_7949_. If the ground lies 12 below an empty startPos, the downward pass gives up, and the
	 * upward pass can return a position far above.
	 */
	private BlockPos findValidSurface(BlockPos startPos) {
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(startPos.m_123341_(), startPos.m_123342_(), startPos.m_123343_());
		// Poszukiwanie powierzchni w dół
		for (int i = 0; i < 10 && mutablePos.m_123342_() >= this.level.m_141937_(); i++) {
			if (this.level.m_8055_(mutablePos).m_60804_(level, mutablePos)) {
				return mutablePos.m_7949_();
			}
			mutablePos.m_122173_(Direction.DOWN);
		}
		// Poszukiwanie powierzchni w górę
		mutablePos.m_122178_(startPos.m_123341_(), startPos.m_123342_(), startPos.m_123343_());
		while (mutablePos.m_123342_() <= this.level.m_151558_()) {
			if (this.level.m_8055_(mutablePos).m_60804_(level, mutablePos)) {
				return mutablePos.m_7949_();
			}
			mutablePos.m_122173_(Direction.UP);
		}
		// Jeśli nie znaleziono żadnej powierzchni, zwróć null
		return null;
	}
}
