/*
 * A Skeleton subclass whose constructor fills the four armor slots with fixed items and holds
 * Items.f_42383_ at 30% or else Items.f_42411_. The bow choice sets shouldSwitchWeapon. m_213945_
 * repeats that 30/70 choice with the supplied RandomSource, and m_213946_ replaces each armor
 * piece with a fresh stack that has its own 25% chance of m_220292_ at level 30. Goals, m_6049_,
 * the spawn rule and m_7327_ follow BoneLord, and BoneLord's periodic m_5634_ calls target this
 * class.
 */
package com.cyratix.tinkerscraft.mobs.skeletons;

import com.cyratix.tinkerscraft.mobs.EntitiesRegister;

import java.util.Random;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class Longdead extends Skeleton  {
	private static final Random RANDOM = new Random();
	protected float inaccuracy;
	private boolean shouldSwitchWeapon;


	public Longdead(PlayMessages.SpawnEntity packet, Level world) {
		this(EntitiesRegister.LONGDEAD.get(), world);
	}

	public Longdead(EntityType<Longdead> type, Level world) {
		super(type, world);
		f_21364_ = 25;
		m_21530_();
		// Add iron armor pieces
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
		// Drawn from the static RANDOM, not the entity's own source.
		if (RANDOM.nextDouble() < 0.3) {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		} else {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
			// Set only in the f_42411_ branch; nothing here clears it.
			this.shouldSwitchWeapon = true;
		}

	}
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	@Override
	public boolean m_7327_(Entity entity) {
		// Mirrors BoneLord, so neither type passes the parent check against the other.
		if (entity instanceof BoneLord || entity instanceof Longdead) {
			return false;
		}
		return super.m_7327_(entity);
	}
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Same reach formula as BoneLord, with 0.5 instead of 1.2 for the first number.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 0.5, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(10, new FloatGoal(this));
	}
	protected void m_213945_(RandomSource randomSource, DifficultyInstance difficultyInstance) {
		if (randomSource.m_188500_() < 0.3) {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		} else {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
			// The f_42383_ branch leaves shouldSwitchWeapon unchanged, so a true value from the
			// constructor's draw persists.
			this.shouldSwitchWeapon = true;
		}
	}
	protected void m_213946_(RandomSource randomSource, DifficultyInstance difficulty) {
		// The four draws are independent floats against 0.25F, so the chance that none of the
		// pieces is enchanted is 0.75^4≈0.32.
		ItemStack helmet = new ItemStack(Items.f_42464_);
		if (randomSource.m_188501_() < 0.25F) {
			EnchantmentHelper.m_220292_(randomSource, helmet, 30, false);
		}
		this.m_8061_(EquipmentSlot.HEAD, helmet);
		ItemStack chestplate = new ItemStack(Items.f_42465_);
		if (randomSource.m_188501_() < 0.25F) {
			EnchantmentHelper.m_220292_(randomSource, chestplate, 30, false);
		}
		this.m_8061_(EquipmentSlot.CHEST, chestplate);
		ItemStack leggings = new ItemStack(Items.f_42466_);
		if (randomSource.m_188501_() < 0.25F) {
			EnchantmentHelper.m_220292_(randomSource, leggings, 30, false);
		}
		this.m_8061_(EquipmentSlot.LEGS, leggings);
		ItemStack boots = new ItemStack(Items.f_42467_);
		if (randomSource.m_188501_() < 0.25F) {
			EnchantmentHelper.m_220292_(randomSource, boots, 30, false);
		}
		this.m_8061_(EquipmentSlot.FEET, boots);
	}
	@Override
	public double m_6049_() {
		// Same constant as BoneLord.
		return -0.35D;
	}
	public static void init() {
		// Same predicate as BoneLord's init, with no DungeonHooks entry.
		SpawnPlacements.m_21754_(EntitiesRegister.LONGDEAD.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}
	public static AttributeSupplier.Builder m_32166_() {
		// Lower f_22279_, f_22276_ and f_22277_ than BoneLord's 0.232, 20 and 38; f_22281_ matches
		// at 3.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.23);
		builder = builder.m_22268_(Attributes.f_22276_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 35);
		return builder;
	}
}
