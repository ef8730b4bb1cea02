/*
 * Tests the mod's mobs by spawning them from EntitiesRegister into a ServerLevel built by ModTest,
 * whose random rolls each test fixes. Each test then hits, ticks or finalizes the mobs and checks
 * health, targets, held items, armour, particles or spawn rules. The private helpers are shared by
 * all the tests: hit deals one point of damage, assertPlateArmour and materials inspect Tinkers
 * armour tags, canSpawn asks the placement rules, openGround gives a level where every spot
 * passes, and finalizedSpawn runs the Forge finalize step. Every test builds its own level, so no
 * state carries over between tests.
 */
package com.cyratix.tinkerscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyratix.tinkerscraft.mobs.EntitiesRegister;
import com.cyratix.tinkerscraft.mobs.bats.Vampire;
import com.cyratix.tinkerscraft.mobs.skeletons.BoneLord;
import com.cyratix.tinkerscraft.mobs.skeletons.Longdead;
import com.cyratix.tinkerscraft.mobs.skeletons.NetherBoneLord;
import com.cyratix.tinkerscraft.mobs.zombie.Revenant;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.event.ForgeEventFactory;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.materials.MaterialRegistry;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.tools.helper.ToolBuildHandler;
import slimeknights.tconstruct.library.tools.nbt.MaterialNBT;
import slimeknights.tconstruct.tools.TinkerTools;

/**
 * Inherits loadMod, which runs once before these tests, so the registries read below are filled
 * before any mob is built.
 */
class MobsTest extends ModTest {
    private static boolean hit(LivingEntity attacker, LivingEntity victim) {
        // The source named "mob" carries the attacker and false for its flag, and the victim takes
        // 1 through m_6469_; the tests read a false return as a refused hit.
        return victim.m_6469_(new DamageSource("mob", attacker, false), 1);
    }

    private static void assertPlateArmour(LivingEntity mob) {
        // Map.of gives no iteration order, which does not matter because each slot and type pair
        // is checked on its own.
        Map.of(EquipmentSlot.HEAD, ArmorItem.Type.HELMET, EquipmentSlot.CHEST, ArmorItem.Type.CHESTPLATE, EquipmentSlot.LEGS,
                ArmorItem.Type.LEGGINGS, EquipmentSlot.FEET, ArmorItem.Type.BOOTS).forEach((slot, type) -> {
            ItemStack piece = mob.m_6844_(slot);
            assertSame(TinkerTools.plateArmor.get(type), piece.m_41720_());
            assertInstanceOf(MaterialNBT.class, piece.tag.get(ToolBuildHandler.MATERIALS));
        });
    }

    private static List<?> materials(ItemStack stack) {
        // Assumes the tag holds a MaterialNBT under ToolBuildHandler.MATERIALS, the same thing
        // assertPlateArmour checks.
        return ((MaterialNBT) stack.tag.get(ToolBuildHandler.MATERIALS)).materials();
    }

    private static boolean canSpawn(EntityType<?> type, ServerLevel level, int y) {
        // Passes the level's own f_46441_, so the fixed rolls drive any random part of the rule,
        // at x = z = 0 for a NATURAL spawn.
        return SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, new BlockPos(0, y, 0), level.f_46441_);
    }

    @Test
    void skeletonKinNeverHurtEachOther() {
        ServerLevel level = level(0, 0, 0);
        BoneLord boneLord = EntitiesRegister.BONELORD.get().m_20615_(level);
        Longdead longdead = EntitiesRegister.LONGDEAD.get().m_20615_(level);
        // A plain Skeleton instance given the LONGDEAD type, so the pairs below also cover the
        // base class against the mod's classes.
        Skeleton skeleton = new Skeleton(EntitiesRegister.LONGDEAD.get(), level);
        // Covers both directions of each mixed pairing plus same-class pairs, and every one of
        // them must be refused.
        for (LivingEntity[] pair : new LivingEntity[][] {{boneLord, longdead}, {longdead, boneLord}, {skeleton, boneLord},
                {boneLord, skeleton}, {skeleton, longdead}, {longdead, skeleton}, {longdead, longdead}, {skeleton, skeleton}}) {
            assertFalse(hit(pair[0], pair[1]));
        }
        // Since every hit involving the bone lord was refused, its m_21223_ must still equal
        // m_21233_.
        assertEquals(boneLord.m_21233_(), boneLord.m_21223_());
        // A revenant's hit on the longdead must land, which shows the refusals above apply between
        // kin only.
        assertTrue(hit(EntitiesRegister.REVENANT.get().m_20615_(level), longdead));
    }

    /** Every spot of this level is free with solid ground below. */
    private static ServerLevel openGround() {
        // Answering true from m_46859_ and STONE from m_8055_ for every position means the results
        // below do not depend on where a raised longdead lands.
        ServerLevel level = new ServerLevel() {
            @Override
            public boolean m_46859_(BlockPos pos) {
                return true;
            }

            @Override
            public BlockState m_8055_(BlockPos pos) {
                return STONE.m_49966_();
            }
        };
        return level;
    }

    @Test
    void boneLordRaisesLongdeadsWhenHitThenWaits() {
        ServerLevel level = openGround();
        BoneLord boneLord = spawn(level, EntitiesRegister.BONELORD.get(), 0.5, 10, 0.5);
        hit(spawn(level, EntitiesRegister.REVENANT.get(), 2, 10, 2), boneLord);
        // The longdeads are counted in the lord's box widened through m_82400_(5), which also
        // contains the revenant spawned at 2, 10, 2.
        List<Longdead> raised = level.m_45976_(Longdead.class, boneLord.m_20191_().m_82400_(5));
        // Two or three are accepted, so the test does not pin the exact count.
        assertTrue(raised.size() == 2 || raised.size() == 3);
        // Each raised longdead comes with 20 f_123745_ particles: with 3 raised, 60 are expected.
        assertEquals(20 * raised.size(), level.particles.stream().filter(ParticleTypes.f_123745_::equals).count());
        // A second hit from the same revenant must raise nothing new: the count afterwards equals
        // the first count.
        hit(level.m_45976_(Revenant.class, boneLord.m_20191_().m_82400_(5)).get(0), boneLord);
        assertEquals(raised.size(), level.m_45976_(Longdead.class, boneLord.m_20191_().m_82400_(5)).size());
    }

    @Test
    void boneLordRaisesNothingForKinOrFlaggedSources() {
        ServerLevel level = openGround();
        BoneLord boneLord = spawn(level, EntitiesRegister.BONELORD.get(), 0.5, 10, 0.5);
        // A longdead's hit, a source flagged true with a revenant in it, and a source with no
        // entity must each raise nothing.
        hit(spawn(level, EntitiesRegister.LONGDEAD.get(), 2, 10, 2), boneLord);
        boneLord.m_6469_(new DamageSource("flagged", EntitiesRegister.REVENANT.get().m_20615_(level), true), 1);
        boneLord.m_6469_(new DamageSource("none", null, false), 1);
        // The only longdead in range is the attacker spawned above, so a count of 1 means no
        // summons happened.
        assertEquals(1, level.m_45976_(Longdead.class, boneLord.m_20191_().m_82400_(5)).size());
    }

    @Test
    void vampireBitesBlind() {
        ServerLevel level = level(0, 0, 0);
        ServerPlayer player = spawn(level, new ServerPlayer(level), 0.5, 1, 0.5);
        // The vampire starts 6 blocks along z from the player, and 100 ticks give it time to close
        // in and bite.
        spawn(level, EntitiesRegister.VAMPIRE.get(), 0.5, 1, 6.5);
        ticks(level, 100);
        assertEquals(new MobEffectInstance(MobEffects.f_19610_, 50, 1), player.getEffect(MobEffects.f_19610_));
        // Over the 100 ticks the player loses 5 * 2 = 10 from its maximum.
        assertEquals(player.m_21233_() - 5 * 2, player.m_21223_());
    }

    @Test
    void vampireIsAHostileBatThatGoesForPlayers() {
        ServerLevel level = level(0, 0, 0);
        ServerPlayer player = spawn(level, new ServerPlayer(level), 0.5, 1, 8.5);
        Vampire vampire = spawn(level, EntitiesRegister.VAMPIRE.get(), 0.5, 1, 0.5);
        assertInstanceOf(Bat.class, vampire);
        assertEquals(10, vampire.m_21233_());
        // One tick is enough for the vampire to take the player as its m_5448_ and to get a
        // positive z in m_20184_, toward the player at z = 8.5.
        level.tick();
        assertSame(player, vampire.m_5448_());
        assertTrue(vampire.m_20184_().z > 0);
        // Eight blocks away and only one tick in, there has been no bite yet.
        assertNull(player.getEffect(MobEffects.f_19610_));
    }

    private static Mob finalizedSpawn(EntityType<? extends Mob> type, float roll, double draw) {
        // Float rolls are roll, double rolls are draw and int rolls are 0, so only these two
        // values steer the finalize step.
        ServerLevel level = level(roll, draw, 0);
        Mob mob = type.m_20615_(level);
        // The difficulty passed is the one m_6436_ gives at the origin, and the spawn is NATURAL
        // with both trailing arguments null.
        ForgeEventFactory.onFinalizeSpawn(mob, level, level.m_6436_(new BlockPos(0, 0, 0)), MobSpawnType.NATURAL, null, null);
        return mob;
    }

    @Test
    void someSkeletonSpawnsGetATinkersWeapon() {
        // With roll 0.1F and draw 0.1 each kind gets its own Tinkers weapon: a sword for the bone
        // lord, a cleaver for the nether lord, a sledge hammer for the longdead.
        assertSame(TinkerTools.sword.get(), finalizedSpawn(EntitiesRegister.BONELORD.get(), 0.1F, 0.1).m_21205_().m_41720_());
        assertSame(TinkerTools.cleaver.get(), finalizedSpawn(EntitiesRegister.NETHER_BONELORD.get(), 0.1F, 0.1).m_21205_().m_41720_());
        ItemStack hammer = finalizedSpawn(EntitiesRegister.LONGDEAD.get(), 0.1F, 0.1).m_21205_();
        assertSame(TinkerTools.sledgeHammer.get(), hammer.m_41720_());
        // The longdead's hammer is built from three materials.
        assertEquals(3, materials(hammer).size());
    }

    @Test
    void otherSpawnsKeepTheirVanillaWeapon() {
        // Raising only the float roll to 0.15F keeps the held Items.f_42393_.
        Mob unlucky = finalizedSpawn(EntitiesRegister.NETHER_BONELORD.get(), 0.15F, 0.1);
        assertSame(Items.f_42393_, unlucky.m_21205_().m_41720_());
        assertTrue(unlucky.m_21205_().enchanted, "finalized by the host");
        // Raising only the double draw to 0.5, with the float roll at 0.1F, also keeps the vanilla
        // item.
        assertSame(Items.f_42411_, finalizedSpawn(EntitiesRegister.LONGDEAD.get(), 0.1F, 0.5).m_21205_().m_41720_());
    }

    @Test
    void boneLordIsArmouredAndFleesWhenNearlyDead() {
        ServerLevel level = level(0, 0, 0);
        // The lord stands at x = 10.5 and the revenant at 8.5, so the attacker is 2 blocks to its
        // -x side.
        BoneLord boneLord = spawn(level, EntitiesRegister.BONELORD.get(), 10.5, 1, 0.5);
        assertEquals(30, boneLord.f_21364_);
        assertTrue(boneLord.isPersistenceRequired());
        assertPlateArmour(boneLord);
        assertEquals(0.232, boneLord.m_21133_(Attributes.f_22279_));
        assertEquals(38, boneLord.m_21133_(Attributes.f_22277_));
        hit(spawn(level, EntitiesRegister.REVENANT.get(), 8.5, 1, 0.5), boneLord);
        // Health 1 after a real hit leaves the lord nearly dead while the revenant is its last
        // attacker.
        boneLord.setHealth(1);
        ticks(level, 2);
        // Speed rises by a factor of 1.25, from 0.232 to 0.29, compared with a tolerance of 1e-6
        // because getSpeed gives a float.
        assertEquals(0.232F * 1.25F, boneLord.getSpeed(), 1e-6);
        // The path target mirrors the attacker: 10.5 + (10.5 - 8.5) = 12.5.
        assertEquals(12.5, boneLord.m_21573_().target.x, "away from the attacker");
        // DungeonHooks.MOBS must hold the bone lord's type with the value 1.
        assertEquals(1, DungeonHooks.MOBS.get(EntitiesRegister.BONELORD.get()));
    }

    @Test
    void boneLordHealsLongdeadsAndSwapsItsWeaponByPlayerDistance() {
        ServerLevel level = level(0, 0, 0);
        BoneLord boneLord = spawn(level, EntitiesRegister.BONELORD.get(), 0.5, 1, 0.5);
        Longdead near = spawn(level, EntitiesRegister.LONGDEAD.get(), 5.5, 1, 0.5);
        Longdead far = spawn(level, EntitiesRegister.LONGDEAD.get(), 9.5, 1, 0.5);
        // Both start at 10, so one point of healing shows as 11.
        near.setHealth(10);
        far.setHealth(10);
        boneLord.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        ServerPlayer player = spawn(level, new ServerPlayer(level), 3.5, 1, 0.5);
        ticks(level, 20);
        // After 20 ticks the longdead 5 blocks away has gained exactly 1, while the one 9 blocks
        // away still has 10.
        assertEquals(11, near.m_21223_());
        assertEquals(10, far.m_21223_());
        // With the player 3 blocks away (squared 9) the lord has switched from f_42411_ to
        // f_42383_.
        assertSame(Items.f_42383_, boneLord.m_21205_().m_41720_());
        // The squared distance from the lord becomes 5.2² = 27.04, inside the band the message
        // names.
        player.setPos(0.5, 1, 5.7);
        level.tick();
        assertSame(Items.f_42383_, boneLord.m_21205_().m_41720_(), "between 25 and 30 nothing changes");
        // Now 5.6² = 31.36, beyond 30, so the lord goes back to f_42411_.
        player.setPos(0.5, 1, 6.1);
        level.tick();
        assertSame(Items.f_42411_, boneLord.m_21205_().m_41720_());
    }

    @Test
    void boneLordHitsOthersButNeverItsKin() {
        ServerLevel level = level(0, 0, 0);
        BoneLord boneLord = spawn(level, EntitiesRegister.BONELORD.get(), 0.5, 1, 0.5);
        Longdead longdead = spawn(level, EntitiesRegister.LONGDEAD.get(), 0.5, 1, 0.5);
        Revenant revenant = spawn(level, EntitiesRegister.REVENANT.get(), 0.5, 1, 0.5);
        // m_7327_ returns false both against a longdead and against a second bone lord.
        assertFalse(boneLord.m_7327_(longdead));
        assertFalse(boneLord.m_7327_(EntitiesRegister.BONELORD.get().m_20615_(level)));
        // After the revenant's hit, within 2 ticks the lord takes it as its target and strikes it
        // for 3.
        hit(revenant, boneLord);
        ticks(level, 2);
        assertSame(revenant, boneLord.m_5448_());
        assertEquals(revenant.m_21233_() - 3, revenant.m_21223_());
        // The refusal also holds from the longdead's side.
        assertFalse(longdead.m_7327_(boneLord));
    }

    @Test
    void boneLordSpawnsAndEnchantsItsGear() {
        // With double rolls at 0.1, m_6518_ leaves the lord holding an enchanted f_42383_ and
        // wearing an enchanted helmet.
        ServerLevel level = level(0, 0.1, 0);
        BoneLord boneLord = EntitiesRegister.BONELORD.get().m_20615_(level);
        boneLord.m_6518_(level, new DifficultyInstance(Difficulty.NORMAL), MobSpawnType.NATURAL, null, null);
        assertSame(Items.f_42383_, boneLord.m_21205_().m_41720_());
        assertTrue(boneLord.m_21205_().enchanted);
        assertTrue(boneLord.m_6844_(EquipmentSlot.HEAD).enchanted);
        // A 3×3 stone floor at y = 0 gives ground under y = 1 but nothing under y = 5.
        floor(level, STONE, 1, 0);
        assertTrue(canSpawn(EntitiesRegister.BONELORD.get(), level, 1));
        assertFalse(canSpawn(EntitiesRegister.BONELORD.get(), level, 5), "no ground");
        // light and difficulty are fields of this level; each is changed on its own, and light is
        // reset before the difficulty check, so only one condition fails at a time.
        level.light = 15;
        assertFalse(canSpawn(EntitiesRegister.BONELORD.get(), level, 1), "too light");
        level.light = 0;
        level.difficulty = Difficulty.PEACEFUL;
        assertFalse(canSpawn(EntitiesRegister.BONELORD.get(), level, 1));
    }

    @Test
    void longdeadWearsIronAndFightsAsASkeleton() {
        ServerLevel level = level(0, 0.5, 0);
        Longdead longdead = spawn(level, EntitiesRegister.LONGDEAD.get(), 0.5, 1, 0.5);
        assertEquals(List.of(Items.f_42464_, Items.f_42465_, Items.f_42466_, Items.f_42467_), List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET).stream().map(s -> longdead.m_6844_(s).m_41720_()).toList());
        // Spawning alone leaves either of these two items in hand, but after m_6518_ with double
        // rolls of 0.5 it must be f_42411_.
        assertTrue(List.of(Items.f_42383_, Items.f_42411_).contains(longdead.m_21205_().m_41720_()));
        assertEquals(25, longdead.f_21364_);
        assertEquals(15, longdead.m_21233_());
        longdead.m_6518_(level, new DifficultyInstance(Difficulty.NORMAL), MobSpawnType.NATURAL, null, null);
        assertSame(Items.f_42411_, longdead.m_21205_().m_41720_());
        Revenant revenant = spawn(level, EntitiesRegister.REVENANT.get(), 0.5, 1, 0.5);
        hit(revenant, longdead);
        ticks(level, 2);
        // The longdead answers the revenant's hit with 3 damage within 2 ticks.
        assertEquals(revenant.m_21233_() - 3, revenant.m_21223_());
        floor(level, STONE, 1, 0);
        assertTrue(canSpawn(EntitiesRegister.LONGDEAD.get(), level, 1));
        level.difficulty = Difficulty.PEACEFUL;
        assertFalse(canSpawn(EntitiesRegister.LONGDEAD.get(), level, 1));
    }

    @Test
    void netherBoneLordWearsHepatizonAndHealsWitherSkeletons() {
        ServerLevel level = level(0, 0, 0);
        NetherBoneLord lord = spawn(level, EntitiesRegister.NETHER_BONELORD.get(), 0.5, 1, 0.5);
        assertPlateArmour(lord);
        // The chestplate's material list must be exactly one entry, hepatizon, as looked up in the
        // Tinkers MaterialRegistry.
        assertEquals(List.of(MaterialRegistry.getMaterial(new MaterialId(new ResourceLocation("tconstruct", "hepatizon")))),
                materials(lord.m_6844_(EquipmentSlot.CHEST)));
        assertEquals(4, lord.m_21133_(Attributes.f_22281_));
        // A WitherSkeleton instance given the nether lord's type, placed 3 blocks away.
        WitherSkeleton witherSkeleton = spawn(level, new WitherSkeleton(EntitiesRegister.NETHER_BONELORD.get(), level), 3.5, 1, 0.5);
        witherSkeleton.setHealth(10);
        lord.setHealth(10);
        ticks(level, 20);
        // Both gain 0.5 over 20 ticks, from 10 to 10.5.
        assertEquals(10.5F, witherSkeleton.m_21223_());
        assertEquals(10.5F, lord.m_21223_(), "a wither skeleton itself, the lord heals itself too");
        // The lord is given a player target through m_6710_ first; after its kin's hit m_5448_
        // must be null rather than the wither skeleton.
        lord.m_6710_(spawn(level, new ServerPlayer(level), 9, 1, 9));
        hit(witherSkeleton, lord);
        assertNull(lord.m_5448_());
    }

    @Test
    void netherBoneLordSpawnsOnlyInAFortressAtMidHeight() {
        ServerLevel level = level(0, 0, 0);
        level.dimension = Level.f_46429_;
        Structure fortress = new Structure();
        // Registers a structure under "fortress" and adds a start spanning x and z from -8 to 8
        // and y from 0 to 200, which contains the tested column.
        level.m_9598_().m_175515_(Registries.f_256944_).entries.put(ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("fortress")), fortress);
        level.m_215010_().starts.add(new StructureStart(fortress, new AABB(-8, 0, -8, 8, 200, 8), true));
        // Each tested y gets stone directly below it, so only height, structure and dimension
        // decide the result.
        for (int y : new int[] {31, 32, 100, 101}) {
            level.m_46597_(new BlockPos(0, y - 1, 0), STONE.m_49966_());
        }
        EntityType<NetherBoneLord> type = EntitiesRegister.NETHER_BONELORD.get();
        // 32 and 100 pass while 31 and 101 fail, so the allowed band is 32 to 100 inclusive.
        assertTrue(canSpawn(type, level, 32));
        assertTrue(canSpawn(type, level, 100));
        assertFalse(canSpawn(type, level, 31));
        assertFalse(canSpawn(type, level, 101));
        // Moving the start to 20 through 30 leaves x = z = 0 outside it.
        level.m_215010_().starts.set(0, new StructureStart(fortress, new AABB(20, 0, 20, 30, 200, 30), true));
        assertFalse(canSpawn(type, level, 32), "outside the fortress");
        // The first start is put back, so the last check fails only on the dimension.
        level.m_215010_().starts.set(0, new StructureStart(fortress, new AABB(-8, 0, -8, 8, 200, 8), true));
        level.dimension = Level.OVERWORLD;
        assertFalse(canSpawn(type, level, 32), "outside the Nether");
    }

    @Test
    void revenantIsAnArmouredUndeadThatHealsOverTime() {
        ServerLevel level = level(0, 0, 0);
        Revenant revenant = spawn(level, EntitiesRegister.REVENANT.get(), 0.5, 1, 0.5);
        assertSame(TinkerTools.sledgeHammer.get(), revenant.m_21205_().m_41720_());
        assertPlateArmour(revenant);
        // The boots' first material must have the path "iron".
        assertEquals("iron", ((MaterialNBT) revenant.m_6844_(EquipmentSlot.FEET).tag.get(ToolBuildHandler.MATERIALS)).materials().get(0).getIdentifier().getPath());
        assertFalse(revenant.m_6162_());
        assertFalse(revenant.m_5884_());
        assertSame(MobType.f_21640_, revenant.m_6336_());
        assertEquals(5, revenant.m_21133_(Attributes.f_22281_));
        revenant.setHealth(5);
        // From 5 health, 250 ticks add exactly 1.
        ticks(level, 250);
        assertEquals(6, revenant.m_21223_());
        floor(level, STONE, 1, 0);
        assertTrue(canSpawn(EntitiesRegister.REVENANT.get(), level, 1));
    }

    @Test
    void revenantWalksToRottenFleshAndEatsIt() {
        ServerLevel level = level(0, 0, 0);
        Revenant revenant = spawn(level, EntitiesRegister.REVENANT.get(), 0.5, 1, 0.5);
        // Health 2 shows the gain from one eaten item: 2 becomes 6.
        revenant.setHealth(2);
        // A stack of two Items.f_42583_, 5 blocks along x.
        ItemEntity far = spawn(level, new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42583_, 2)), 5.5, 1, 0.5);
        level.tick();
        // After one tick the path target is the item's x of 5.5.
        assertEquals(5.5, revenant.m_21573_().target.x);
        // With the item moved onto the revenant, the next tick eats one: health goes from 2 to 6
        // and the stack from 2 to 1.
        far.setPos(0.5, 1, 0.5);
        level.tick();
        assertEquals(6, revenant.m_21223_());
        assertEquals(1, far.m_32055_().getCount());
    }
}
