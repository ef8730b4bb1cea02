/*
 * Defines a wither-skeleton subclass that is built wearing Tinkers' plate armor made only from
 * hepatizon, and adds its own goals on top of the inherited ones. Once every 20 ticks of its AI
 * step, it restores 0.5 health to each damaged WitherSkeleton within a 6-block box. A static Forge
 * event handler clears its target when the attacking entity is a WitherSkeleton, so these mobs do
 * not keep fighting each other. init registers a spawn predicate that limits it to fortress pieces
 * in Level.f_46429_ between heights 32 and 100, and m_32166_ supplies its attribute values.
 */
package com.cyratix.tinkerscraft.mobs.skeletons;

import com.cyratix.tinkerscraft.mobs.EntitiesRegister;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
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
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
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
public class NetherBoneLord extends WitherSkeleton {
    protected float inaccuracy;

    /**
     * Plain storage for a model or renderer to read and write through the accessors below; nothing
     * in this class changes them.
     */
    private float animationPosition;
    private float animationSpeed;

    /**
     * Resolved through MaterialRegistry each time the constructor runs, and the same id feeds all
     * four armor pieces.
     */
    private static final MaterialId HEPATIZON_ID = new MaterialId(new ResourceLocation("tconstruct", "hepatizon"));

    // Constructor matching the SpawnEntity packet
    public NetherBoneLord(PlayMessages.SpawnEntity packet, Level world) {
        // Delegates with the registered type, so an entity built from the Forge spawn packet on
        // the client goes through the same constructor as a server spawn; the packet contents are
        // not read.
        this(EntitiesRegister.NETHER_BONELORD.get(), world);
    }

    public NetherBoneLord(EntityType<NetherBoneLord> type, Level world) {
        super(type, world);
        this.f_21364_ = 35;

        this.m_21530_();

        // With a single material in the builder, every part of each armor piece is hepatizon, and
        // the one MaterialNBT is reused for all four builds.
        IMaterial material = MaterialRegistry.getMaterial(HEPATIZON_ID);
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
    protected void m_213946_(RandomSource randomSource, DifficultyInstance difficulty) {
        // Each roll compares m_188500_ with 0.5. The outer roll decides whether a mainhand item is
        // made at all, and the nested one whether it is enchanted at level 30 before being
        // equipped. So roughly one spawn in two gets no mainhand item here, and one in four gets
        // an enchanted one.
        if (randomSource.m_188500_() < 0.5D) {
            ItemStack itemstack = new ItemStack(Items.f_42393_);
            if (randomSource.m_188500_() < 0.5D) {
                EnchantmentHelper.m_220292_(randomSource, itemstack, 30, false);
            }

            this.m_8061_(EquipmentSlot.MAINHAND, itemstack);
        }

        // Loops over every slot, including the hands and the armor set in the constructor. Empty
        // slots are skipped, and each filled slot gets its own 50% roll for level-30 enchanting,
        // so a mainhand item enchanted above can be rolled a second time.
        for (EquipmentSlot equipmentslot : EquipmentSlot.values()) {
            ItemStack itemstack = this.m_6844_(equipmentslot);
            if (!itemstack.m_41619_() && randomSource.m_188500_() < 0.5D) {
                EnchantmentHelper.m_220292_(randomSource, itemstack, 30, false);
            }
        }
    }

    @Override
    public void m_8107_() {
        // The inherited step runs first. The heal pulse fires only on ticks where f_19797_ is a
        // multiple of 20 (for example 0, 20, 40), so at most once per 20 ticks.
        super.m_8107_();
        // Check for nearby mobs every second (20 ticks)
        if (this.f_19797_ % 20 == 0) {
            healNearbyWitherSkeletons();
        }
    }

    /**
     * Inflating the bounding box by 6 on every side makes the search a box rather than a sphere,
     * so its corners reach further than 6 blocks. The query does not exclude this mob, and other
     * NetherBoneLord instances match too because they are WitherSkeletons. Only entities below
     * their maximum health gain 0.5, so a damaged neighbour regains about 0.5 per 20 ticks.
     */
    private void healNearbyWitherSkeletons() {
        // Create a bounding box around this mob with a radius of 6 blocks
        AABB boundingBox = this.m_20191_().m_82400_(6.0D);

        // Get all wither skeletons within the bounding box
        List<WitherSkeleton> nearbyEntities = this.m_9236_().m_45976_(WitherSkeleton.class, boundingBox);

        // Heal each damaged wither skeleton within range
        for (WitherSkeleton entity : nearbyEntities) {
            if (entity.m_21223_() < entity.m_21233_()) {
                entity.m_5634_(0.5f);
            }
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawning packet so the client builds this entity through the packet
        // constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Melee is at priority 4 with a speed modifier of 2.0. The overridden reach is this mob's
        // m_20205_ squared plus the target's m_20205_; for widths 0.7 and 0.6 that gives 0.49 +
        // 0.6 = 1.09.
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 2.0, false) {
            @Override
            protected double m_6639_(LivingEntity livingEntity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + livingEntity.m_20205_();
            }
        });
        // Joins whatever target goals the inherited m_8099_ registered, so this mob turns on
        // whatever hurts it; the event handler below then clears that target when the attacker is
        // a WitherSkeleton.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(10, new FloatGoal(this));
    }

    @Override
    public double m_6049_() {
        return -0.35;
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

    @SubscribeEvent
    public static void onSkeletonsDontAttack(LivingAttackEvent event) {
        // Only reacts when the attacked entity is a NetherBoneLord. A null source entity passes
        // the cast, fails both instanceof checks and leaves the target unchanged.
        if (event.getEntity() instanceof NetherBoneLord) {
            NetherBoneLord theSkeletonGetShotOrSmth = (NetherBoneLord) event.getEntity();

            LivingEntity potentialSkeletonShooter = (LivingEntity) event.getSource().m_7639_();

            // Since NetherBoneLord extends WitherSkeleton, a NetherBoneLord attacker matches both
            // checks, and clearing twice gives the same result. The event is not cancelled, so the
            // attack itself still goes ahead.
            if (potentialSkeletonShooter instanceof WitherSkeleton) {
                theSkeletonGetShotOrSmth.m_6710_(null);
            }
            if (potentialSkeletonShooter instanceof NetherBoneLord) {
                theSkeletonGetShotOrSmth.m_6710_(null);
            }
        }
    }

    public static void init() {
        // Calls get() on EntitiesRegister.NETHER_BONELORD, so it must run after that entry is
        // registered. The predicate rejects in order: peaceful difficulty, a world that is not a
        // ServerLevel, a dimension other than Level.f_46429_, and then the fortress checks.
        SpawnPlacements.m_21754_(EntitiesRegister.NETHER_BONELORD.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.WORLD_SURFACE,
                (entityType, world, reason, pos, random) -> {
                    if (world.m_46791_() == Difficulty.PEACEFUL) {
                        return false;
                    }
                    if (world instanceof ServerLevel serverLevel) {
                        // Check if it's the Nether dimension
                        if (!serverLevel.m_46472_().equals(Level.f_46429_)) {
                            return false;
                        }

                        // The key is rebuilt on every spawn check from the bare id "fortress",
                        // which ResourceLocation places in the minecraft namespace.
                        ResourceKey<Structure> FORTRESS_KEY = ResourceKey.m_135785_(
                                Registries.f_256944_,
                                new ResourceLocation("fortress")
                        );

                        Structure fortressStructure = serverLevel.m_9598_()
                                .m_175515_(Registries.f_256944_)
                                .m_6246_(FORTRESS_KEY);

                        // If the structure registry has no entry for that key, the spawn is
                        // refused instead of going on to a lookup with null.
                        if (fortressStructure == null) {
                            return false;
                        }

                        // A null or invalid start means pos is not inside any fortress piece.
                        StructureStart structureStart = serverLevel.m_215010_().m_220494_(pos, fortressStructure);

                        // Inside a fortress, Y must lie between 32 and 100 inclusive, so Y=31 and
                        // Y=101 are refused. The height test short-circuits before the general mob
                        // spawn check runs.
                        if (structureStart != null && structureStart.m_73603_()) {
                            // Allow spawn only if within height range AND structure exists
                            return pos.m_123342_() >= 32 && pos.m_123342_() <= 100 &&
                                    Mob.m_217057_(entityType, world, reason, pos, random);
                        }

                        return false;
                    }

                    return false;
                });
    }

    /**
     * Starts from the base mob attributes rather than the inherited wither-skeleton set, and sets
     * four values: 0.231, 20.0, 4.0 and 42.0. Each m_22268_ returns the builder, which is
     * reassigned at every step.
     */
    public static AttributeSupplier.Builder m_32166_() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.231D);
        builder = builder.m_22268_(Attributes.f_22276_, 20.0D);
        builder = builder.m_22268_(Attributes.f_22281_, 4.0D);
        builder = builder.m_22268_(Attributes.f_22277_, 42.0D);
        return builder;
    }
}
