/*
 * Defines a zombie subclass that is built holding a Tinkers' sledge hammer of random materials and
 * wearing plate armor of iron. It adds its own melee, wander and target goals on top of those the
 * inherited m_8099_ registers. On the server, while damaged, it regains 1 health on ticks that are
 * multiples of 250. PickupRottenFleshGoal adds a second healing route by walking to nearby dropped
 * items of one item type. init registers a ground spawn rule, and m_34328_ supplies its attribute
 * values.
 */
package com.cyratix.tinkerscraft.mobs.zombie;

import com.cyratix.tinkerscraft.mobs.EntitiesRegister;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import slimeknights.tconstruct.library.materials.MaterialRegistry;
import slimeknights.tconstruct.library.materials.definition.IMaterial;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.tools.helper.ToolBuildHandler;
import slimeknights.tconstruct.library.tools.nbt.MaterialNBT;
import slimeknights.tconstruct.tools.TinkerTools;

@Mod.EventBusSubscriber
public class Revenant extends Zombie {
    /**
     * Plain storage for a model or renderer to read and write through the accessors below; nothing
     * in this class changes them.
     */
    private float animationPosition;
    private float animationSpeed;

    // Constructor matching the SpawnEntity packet
    public Revenant(PlayMessages.SpawnEntity packet, Level world) {
        // Delegates with the registered type, so an entity built from the Forge spawn packet on
        // the client goes through the same constructor as a server spawn; the packet contents are
        // not read.
        this(EntitiesRegister.REVENANT.get(), world);
    }

    /**
     * Looked up once per instance in the constructor and used only for the armor.
     */
    private static final MaterialId IRON_ID = new MaterialId(new ResourceLocation("tconstruct", "iron"));

    public Revenant(EntityType<Revenant> type, Level world) {
        super(type, world);
        this.f_21364_ = 15;

        // Hammer materials are drawn from the random source returned by m_9236_().m_213780_(), so
        // instances can differ. The armor below is always built from the single IRON_ID
        // material.
        this.m_8061_(EquipmentSlot.MAINHAND, ToolBuildHandler.buildItemRandomMaterials(TinkerTools.sledgeHammer.get(), m_9236_().m_213780_()));

        // With one material in the builder, every part of each armor piece is iron, and the same
        // MaterialNBT is shared across all four builds.
        IMaterial material = MaterialRegistry.getMaterial(IRON_ID);
        MaterialNBT materials = MaterialNBT.builder()
                                           .add(material)
                                           .build();

        // Equip armor
        this.m_8061_(EquipmentSlot.HEAD, ToolBuildHandler.buildItemFromMaterials(TinkerTools.plateArmor.get(ArmorItem.Type.HELMET), materials));
        this.m_8061_(EquipmentSlot.CHEST, ToolBuildHandler.buildItemFromMaterials(TinkerTools.plateArmor.get(ArmorItem.Type.CHESTPLATE), materials));
        this.m_8061_(EquipmentSlot.LEGS, ToolBuildHandler.buildItemFromMaterials(TinkerTools.plateArmor.get(ArmorItem.Type.LEGGINGS), materials));
        this.m_8061_(EquipmentSlot.FEET, ToolBuildHandler.buildItemFromMaterials(TinkerTools.plateArmor.get(ArmorItem.Type.BOOTS), materials));
    }


    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawning packet so the client builds this entity through the packet
        // constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6162_() {
        // Hard-coded false, so any caller of m_6162_ on this mob sees false whatever state the
        // inherited class holds.
        return false;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Melee is at priority 1 with speed 1.0, and reach is computed as in NetherBoneLord: own
        // width squared plus target width, for example 0.6 * 0.6 + 0.6 = 0.96. A lower number wins
        // when goals compete for the same flags.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false) {
            @Override
            protected double m_6639_(LivingEntity livingEntity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + livingEntity.m_20205_();
            }
        });        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));
        // Priority 3 puts item pickup below melee at 1 but ahead of the strolling and looking
        // goals at 4 and 5, so melee takes precedence while pickup can pre-empt wandering.
        this.f_21345_.m_25352_(3, new PickupRottenFleshGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::m_34330_));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // This second HurtByTargetGoal, also at priority 2, is configured through m_26044_ with
        // ZombifiedPiglin.class; the plain one above stays registered as well.
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        // Target priorities: players at 1, villagers and iron golems at 3 (villagers without the
        // line-of-sight flag), and turtles at 5, using a random interval of 10 and filtered by
        // Turtle.f_30122_.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Turtle.class, 10, true, false, Turtle.f_30122_));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public void m_8119_() {
        // The inherited tick runs first. At 20 ticks per second, a heal on every multiple of 250
        // ticks works out to 1 health about every 12.5 seconds, and only while below maximum.
        super.m_8119_();

        // Ensure zombie heals only on the server side and only when damaged
        if (!m_9236_().f_46443_  // Ensures it runs on the server
                && m_21223_() < m_21233_() // Only heal if not at full health
                && f_19797_ % 250 == 0) { // Heal every 250 ticks

            m_5634_(1.0f);
        }
    }

    @Override
    public boolean m_5884_() {
        return false;
    }

    public float getAnimationPosition() {
        return animationPosition;
    }

    public void setAnimationPosition(float position) {
        this.animationPosition = position;
    }

    public float getAnimationSpeed() {
        return animationSpeed;
    }

    public void setAnimationSpeed(float speed) {
        this.animationSpeed = speed;
    }


    public static void init() {
        // Calls get() on EntitiesRegister.REVENANT, so it must run after that entry is registered.
        // The predicate short-circuits: peaceful difficulty rejects before Monster.m_219009_ and
        // the general mob spawn check run.
        SpawnPlacements.m_21754_(EntitiesRegister.REVENANT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
    }


    /**
     * Builds from the base mob attributes rather than the inherited zombie set, setting 0.23,
     * 10.0, 5.0 and 42.0. The final m_22266_ adds Attributes.f_22287_ at its default value instead
     * of a chosen number.
     */
    public static AttributeSupplier.Builder m_34328_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.23F);
        builder = builder.m_22268_(Attributes.f_22276_, 10.0D);
        builder = builder.m_22268_(Attributes.f_22281_, 5.0D);
        builder = builder.m_22268_(Attributes.f_22277_, 42.0D);
        builder = builder.m_22266_(Attributes.f_22287_);
        return builder;
    }
}
