/*
 * A Skeleton subclass whose constructor puts randomly built TinkerTools plate armor into its four
 * armor slots and whose main hand holds one of two items. These are Items.f_42383_ and
 * Items.f_42411_, and it swaps between them by how far away a qualifying player is. A synced
 * IS_FLEEING flag ties m_8119_ to m_8022_: m_8119_ sets it each tick from m_21223_(), and m_8022_
 * multiplies the speed when it is set. Every 20 ticks it also calls m_5634_(1) on each Longdead
 * nearby. The static init and m_32166_ supply the spawn rule, dungeon weight and attribute values.
 */
package com.cyratix.tinkerscraft.mobs.skeletons;

import com.cyratix.tinkerscraft.mobs.EntitiesRegister;

import java.util.List;
import java.util.Random;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import slimeknights.tconstruct.library.tools.helper.ToolBuildHandler;
import slimeknights.tconstruct.tools.TinkerTools;

public class BoneLord extends Skeleton {
	/**
	 * One generator for all instances, used only by m_213945_, which ignores the RandomSource it
	 * is given.
	 */
	private static final Random RANDOM = new Random();
	protected float inaccuracy;
	private float animationPosition;
	private float animationSpeed;

	public BoneLord(PlayMessages.SpawnEntity packet, Level world) {
		this(EntitiesRegister.BONELORD.get(), world);
	}

	public BoneLord(EntityType<BoneLord> type, Level world) {
		super(type, world);
		f_21364_ = 30;
		m_21530_();

		// Each piece is built separately from the entity's own f_19796_ source, so the four pieces
		// draw their materials independently.
		this.m_8061_(EquipmentSlot.HEAD, ToolBuildHandler.buildItemRandomMaterials(TinkerTools.plateArmor.get(ArmorItem.Type.HELMET), this.f_19796_));
		this.m_8061_(EquipmentSlot.CHEST, ToolBuildHandler.buildItemRandomMaterials(TinkerTools.plateArmor.get(ArmorItem.Type.CHESTPLATE), this.f_19796_));
		this.m_8061_(EquipmentSlot.LEGS, ToolBuildHandler.buildItemRandomMaterials(TinkerTools.plateArmor.get(ArmorItem.Type.LEGGINGS), this.f_19796_));
		this.m_8061_(EquipmentSlot.FEET, ToolBuildHandler.buildItemRandomMaterials(TinkerTools.plateArmor.get(ArmorItem.Type.BOOTS), this.f_19796_));
	}

	/**
	 * Registered against BoneLord.class; m_8097_ must define it before m_8119_ or m_8022_ read or
	 * write it.
	 */
	private static final EntityDataAccessor<Boolean> IS_FLEEING =
			SynchedEntityData.m_135353_(BoneLord.class, EntityDataSerializers.f_135035_);

	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(IS_FLEEING, false);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The flag is set only while m_21223_() is at most 1 and the level's f_46443_ is false; in
		// every other case the else branch clears it, so it never outlives that state.
		if (this.m_21223_() <= 1 && !this.m_9236_().f_46443_) {
			this.f_19804_.m_135381_(IS_FLEEING, true);
			LivingEntity target = this.m_21188_();
			// With the mob at x=10 and the target at x=4, the goal x is -4+20=16, six beyond the
			// mob; y stays the target's own, and 1.5 is passed as the last argument.
			if (target != null) {
				// The point as far beyond this mob as the attacker stands before it, away from it.
				this.m_21573_().m_26519_(target.m_20185_() * -1 + this.m_20185_() * 2, target.m_20186_(),
						target.m_20189_() * -1 + this.m_20189_() * 2, 1.5);
			}

		} else {
			this.f_19804_.m_135381_(IS_FLEEING, false);
		}
	}

	@Override
	protected void m_8099_() {
		// The parent's goals are added first; these are added after them at their own priorities,
		// with HurtByTargetGoal going into f_21346_ rather than f_21345_.
		super.m_8099_();
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squares this mob's m_20205_() and adds the target's; with 0.6 for each, the
				// result is 0.36+0.6=0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(10, new FloatGoal(this));
	}

	protected void m_213945_(RandomSource randomSource, DifficultyInstance difficulty) {
		if (RANDOM.nextDouble() < 0.5) {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		} else {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
		}
	}

	/**
	 * Replaces any main-hand item with a fresh one, so the item chosen in m_213945_ does not
	 * survive this call.
	 */
	protected void m_213946_(RandomSource randomSource, DifficultyInstance difficulty) {
		if (randomSource.m_188500_() < 0.5) {
			ItemStack ironSword = new ItemStack(Items.f_42383_);
			if (randomSource.m_188500_() < 0.5) {
				EnchantmentHelper.m_220292_(randomSource, ironSword, 30, false);
			}
			this.m_8061_(EquipmentSlot.MAINHAND, ironSword);
		} else {
			ItemStack bow = new ItemStack(Items.f_42411_);
			if (randomSource.m_188500_() < 0.5) {
				EnchantmentHelper.m_220292_(randomSource, bow, 30, false);
			}
			this.m_8061_(EquipmentSlot.MAINHAND, bow);
		}
		// Randomly enchant whatever is equipped
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack itemStack = this.m_6844_(slot);
			// The loop revisits the main-hand stack just set, so it can pass through m_220292_ a
			// second time; stacks for which m_41619_() is true are skipped without drawing a
			// number.
			if (!itemStack.m_41619_() && randomSource.m_188500_() < 0.5) {
				EnchantmentHelper.m_220292_(randomSource, itemStack, 30, false);
			}
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Heal nearby Longdead entities every 20 ticks (once per second)
		if (this.f_19797_ % 20 == 0) {
			healNearbyLongDeads();
		}
		Player nearestPlayer = this.m_9236_().m_45930_(this, 6);
		// Players for whom m_7500_() or m_5833_() is true cause no swap.
		if (nearestPlayer != null && !nearestPlayer.m_7500_() && !nearestPlayer.m_5833_()) {
			double distance = this.m_20280_(nearestPlayer);
			// A distance above 25 and up to 30 triggers neither branch, so the held item stays as
			// it is and a player near one threshold does not flip it every tick.
			if (distance <= 25.0D) {
				if (this.m_6844_(EquipmentSlot.MAINHAND).m_41720_() == Items.f_42411_) {
					// The swap makes a new ItemStack, so any enchantment added in m_213946_ is
					// lost.
					this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
				}
			}
			if (distance > 30) {
				if (this.m_6844_(EquipmentSlot.MAINHAND).m_41720_() == Items.f_42383_) {
					this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
				}

			}
		}
	}
	/**
	 * Each call adds 1 per Longdead whose m_21223_() is below m_21233_(); several BoneLords in
	 * range add up, and other BoneLords get nothing.
	 */
	private void healNearbyLongDeads() {
		AABB aabb = this.m_20191_().m_82400_(6);
		List<Longdead> skeletons = this.m_9236_().m_45976_(Longdead.class, aabb);
		for (Longdead skeleton : skeletons) {
			if (skeleton.m_21223_() < skeleton.m_21233_()) {
				skeleton.m_5634_(1);
			}
		}
	}
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Clients receive this packet and build the entity with the PlayMessages.SpawnEntity
		// constructor, which ignores the packet and uses the registered type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8022_() {
		super.m_8022_();
		if (this.f_19804_.m_135370_(IS_FLEEING)) {
			// With the base value 0.232 from m_32166_, the fleeing speed is 0.232×1.25=0.29.
			this.m_7910_((float) this.m_21133_(Attributes.f_22279_) * 1.25F);
		}

	}
	@Override
	public double m_6049_() {
		return -0.35D;
	}

	public float getAnimationPosition() {
		return animationPosition;
	}

	public void setAnimationPosition(float animationPosition) {
		this.animationPosition = animationPosition;
	}

	public float getAnimationSpeed() {
		return animationSpeed;
	}

	public void setAnimationSpeed(float animationSpeed) {
		this.animationSpeed = animationSpeed;
	}

	@Override
	public boolean m_7327_(Entity entity) {

		if (!(entity instanceof BoneLord) && !(entity instanceof Longdead)) {
			// Other BoneLords and Longdeads return false without reaching the parent check.
			return super.m_7327_(entity);
		}
		return false;
	}


	public static void init() {
		// The && chain stops at the difficulty test, so on PEACEFUL neither Monster.m_219009_ nor
		// Mob.m_217057_ is called.
		SpawnPlacements.m_21754_(EntitiesRegister.BONELORD.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
		// Weight 1 adds this type to the dungeon spawner mob pool; Longdead gets no such entry.
		DungeonHooks.addDungeonMob(EntitiesRegister.BONELORD.get(), 1);
	}

	public static AttributeSupplier.Builder m_32166_() {
		// Each m_22268_ call returns the builder, which is reassigned; f_22279_ here is the base
		// that m_8022_ scales.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.232);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 38);
		return builder;
	}
}
