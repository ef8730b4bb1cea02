/*
 * Drives the mod's items through test worlds: eating the green apple and its drop from broken
 * blocks, grenade and molotov throws and blasts, projectile and mob spawn packets, and spawn eggs.
 * level() takes three numbers that the tests vary to make rolls pass or fail. The tests then read
 * back the level's entities, blocks and sounds and the player's sent packets. A static listener on
 * the Forge bus cancels explosion starts while cancelExplosions is true, so one test can switch
 * explosions off without affecting the others.
 */
package com.cyratix.tinkerscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyratix.tinkerscraft.items.GrenadeEntity;
import com.cyratix.tinkerscraft.items.ItemsRegister;
import com.cyratix.tinkerscraft.items.MolotovEntity;
import com.cyratix.tinkerscraft.mobs.EntitiesRegister;
import com.cyratix.tinkerscraft.mobs.bats.Vampire;
import com.cyratix.tinkerscraft.mobs.skeletons.BoneLord;
import com.cyratix.tinkerscraft.mobs.skeletons.Longdead;
import com.cyratix.tinkerscraft.mobs.skeletons.NetherBoneLord;
import com.cyratix.tinkerscraft.mobs.zombie.Revenant;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.common.Sounds;

class ItemsTest extends ModTest {
    /**
     * The listener reads this flag on every explosion start. Any test that sets it must reset it,
     * which is why the finally block below exists.
     */
    private static boolean cancelExplosions;

    static {
        // Added once when the class loads, so the listener stays on the bus for every test. While
        // the flag is false it calls setCanceled(false), and explosions go ahead.
        MinecraftForge.EVENT_BUS.addListener(ExplosionEvent.Start.class, event -> event.setCanceled(cancelExplosions));
    }

    @Test
    void greenAppleIsFoodAndSometimesGivesItsEffect() {
        Item apple = ItemsRegister.GREEN_APPLE.get();
        // FoodProperties is compared with equals, so both numbers must match the apple's
        // properties exactly.
        assertEquals(new FoodProperties(4, 0.3F), apple.properties.food);
        ServerLevel level = level(0.1F, 0, 0);
        ServerPlayer player = new ServerPlayer(level);
        ItemStack stack = new ItemStack(apple, 2);
        // Eating from a stack of 2 must take exactly one, leaving 1.
        apple.m_5922_(stack, level, player);
        assertEquals(1, stack.getCount());
        // With 0.1F as the level's first number, the effect is given for 300 ticks at amplifier 0.
        assertEquals(new MobEffectInstance(MobEffects.f_19604_, 300, 0), player.getEffect(MobEffects.f_19604_));
    }

    @Test
    void greenAppleGivesNoEffectOnAFailedRollOrOnTheClient() {
        Level client = new Level(true);
        // The client level gets the same 0.1F that gives the effect in the test above, so a
        // missing effect here is due to the client side alone.
        client.f_46441_ = new Rolls(0.1F, 0, 0);
        // The same checks run on a server level whose first number is 0.2F and on the client
        // level.
        for (Level level : new Level[] {level(0.2F, 0, 0), client}) {
            // The player is made in a separate level; the level passed to the eat call is the one
            // under test.
            ServerPlayer player = new ServerPlayer(level(0, 0, 0));
            ItemStack stack = new ItemStack(ItemsRegister.GREEN_APPLE.get());
            ItemsRegister.GREEN_APPLE.get().m_5922_(stack, level, player);
            // The single apple is eaten on both levels, leaving the stack empty even when no
            // effect is given.
            assertTrue(stack.m_41619_());
            assertNull(player.getEffect(MobEffects.f_19604_));
        }
    }

    /**
     * Counts only item entities holding the green apple, so other drops from the block do not
     * change the result.
     */
    private static int applesFromBreaking(Block block, int roll, boolean creative, boolean spectator) {
        // The third number passed to level() is the roll: 0 gives an apple and 1 does not in the
        // tests below.
        ServerLevel level = level(0, 0, roll);
        ServerPlayer player = new ServerPlayer(level);
        player.creative = creative;
        player.spectator = spectator;
        // The break event is posted directly on the Forge bus at the origin, carrying the chosen
        // creative and spectator flags.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), block.m_49966_(), player));
        return (int) level.entities.stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == ItemsRegister.GREEN_APPLE.get()).count();
    }

    @Test
    void leavesDropAGreenAppleOnALuckyRoll() {
        assertEquals(1, applesFromBreaking(Blocks.f_50050_, 0, false, false));
        // Both blocks drop exactly one apple on roll 0.
        assertEquals(1, applesFromBreaking(Blocks.f_50055_, 0, false, false));
    }

    @Test
    void noAppleForOtherBlocksUnluckyRollsOrCreativeAndSpectatorPlayers() {
        // Each line changes one input from the passing case above: first the block, then the roll,
        // then creative, then spectator.
        assertEquals(0, applesFromBreaking(STONE, 0, false, false));
        assertEquals(0, applesFromBreaking(Blocks.f_50050_, 1, false, false));
        assertEquals(0, applesFromBreaking(Blocks.f_50050_, 0, true, false));
        assertEquals(0, applesFromBreaking(Blocks.f_50050_, 0, false, true));
    }

    /** A player at the origin, facing +z, uses a stack of 16 of the item. */
    private static ServerPlayer throwItem(ServerLevel level, RegistryObject<Item> item, boolean instabuild) {
        ServerPlayer player = spawn(level, new ServerPlayer(level), 0.5, 0, 0.5);
        // instabuild is written to the player's abilities; creativePlayersKeepTheirThrowable sets
        // it true so that the stack stays at 16.
        player.m_150110_().f_35937_ = instabuild;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get(), 16));
        // The item's use method is called directly, with no interaction event in between.
        item.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        return player;
    }

    @Test
    void grenadeIsThrownAndItsHitExplodes() {
        ServerLevel level = level(0.1F, 0, 0);
        ServerPlayer player = throwItem(level, ItemsRegister.GRENADE, false);
        // One throw takes one item from the 16, leaving 15.
        assertEquals(15, player.m_21205_().getCount());
        assertEquals(Sounds.THROWBALL_THROW.getSound(), level.sounds.get(0));
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(ItemsRegister.GRENADE.get())));
        // The grenade is entity index 1 because throwItem spawned the player first, at index 0.
        GrenadeEntity grenade = (GrenadeEntity) level.entities.get(1);
        // The projectile holds the same stack object that is in the hand, not a copy.
        assertSame(player.m_21205_(), grenade.m_7846_());
        // The wall stands 5 blocks along +z at y 1, in the throw's path; the target stands beside
        // the path at x 2.5, z 3.5.
        BlockPos wall = new BlockPos(0, 1, 5);
        level.m_46597_(wall, STONE.m_49966_());
        Revenant target = spawn(level, EntitiesRegister.REVENANT.get(), 2.5, 0, 3.5);
        // Five ticks give the grenade time to reach the wall before the asserts run.
        ticks(level, 5);
        // The hit removes the grenade and breaks the wall block, and the blast both hurts the
        // target and moves it.
        assertTrue(grenade.isRemoved());
        assertTrue(level.m_46859_(wall));
        assertTrue(target.m_21223_() < target.m_21233_());
        assertNotEquals(Vec3.ZERO, target.m_20184_());
        // The explosion packet is the first packet sent on the thrower's connection.
        assertInstanceOf(ClientboundExplodePacket.class, player.f_8906_.sent.get(0));
    }

    @Test
    void creativePlayersKeepTheirThrowable() {
        // With instabuild set, each throw leaves all 16 in hand.
        assertEquals(16, throwItem(level(0, 0, 0), ItemsRegister.GRENADE, true).m_21205_().getCount());
        assertEquals(16, throwItem(level(0, 0, 0), ItemsRegister.MOLOTOV, true).m_21205_().getCount());
    }

    /** Drops the projectile from just above the block at the origin, so its hit is there. */
    private static void land(ServerLevel level, ThrowableItemProjectile projectile) {
        // A downward speed of 1 from y 1.2 puts the hit on the origin block within the single tick
        // that follows.
        spawn(level, projectile, 0.5, 1.2, 0.5).m_20256_(new Vec3(0, -1, 0));
        level.tick();
        assertTrue(projectile.isRemoved());
    }

    @Test
    void grenadeOnAFailedRollBreaksOnlyVisiblePlants() {
        // The first number is 0.9F here, where the grenade test that breaks stone uses 0.1F.
        ServerLevel level = level(0.9F, 0, 0);
        floor(level, STONE, 2, 0);
        Block torch = new TorchBlock(BlockBehaviour.Properties.m_284310_().m_60910_());
        // Four blocks surround the hit: a torch at x -2, a block at z 2, stone at x 2, and a block
        // at x 3 directly behind that stone.
        Map<BlockPos, Block> placed = Map.of(new BlockPos(-2, 1, 0), torch, new BlockPos(0, 1, 2), Blocks.f_50050_,
                new BlockPos(2, 1, 0), STONE, new BlockPos(3, 1, 0), Blocks.f_50055_);
        placed.forEach((pos, block) -> level.m_46597_(pos, block.m_49966_()));
        land(level, new GrenadeEntity(level, 0.5, 1.2, 0.5));
        // The torch and the block at z 2 are gone. The stone, the block behind it and the stone
        // floor under the hit all stay.
        assertTrue(level.m_46859_(new BlockPos(-2, 1, 0)));
        assertTrue(level.m_46859_(new BlockPos(0, 1, 2)));
        assertSame(STONE, level.m_8055_(new BlockPos(2, 1, 0)).m_60734_());
        assertSame(Blocks.f_50055_, level.m_8055_(new BlockPos(3, 1, 0)).m_60734_(), "hidden behind the stone");
        assertSame(STONE, level.m_8055_(new BlockPos(0, 0, 0)).m_60734_());
    }

    @Test
    void cancelledExplosionSparesAllButRemovesTheProjectile() {
        ServerLevel level = level(0.1F, 0, 0);
        floor(level, Blocks.f_50050_, 2, 0);
        ServerPlayer player = spawn(level, new ServerPlayer(level), 3.5, 1, 0.5);
        // The flag is set only for the two landings and reset in finally, so a failing assert
        // cannot leave explosions cancelled for later tests.
        cancelExplosions = true;
        try {
            // land() asserts that each projectile is removed even though its explosion is
            // cancelled.
            land(level, new GrenadeEntity(level, 0.5, 1.2, 0.5));
            land(level, new MolotovEntity(level, 0.5, 1.2, 0.5));
        } finally {
            cancelExplosions = false;
        }
        // The block count must still be 25 after both landings. The player at x 3.5 keeps full
        // m_21223_ and receives no packet.
        assertEquals(25, level.blocks.size());
        assertEquals(player.m_21233_(), player.m_21223_());
        assertTrue(player.f_8906_.sent.isEmpty());
    }

    @Test
    void molotovSetsItsTargetAlightAndSoulFireOnSoulSand() {
        ServerLevel level = level(0.1F, 0, 0);
        // The f_50084_ check below depends on this floor block.
        floor(level, Blocks.f_50135_, 6, 0);
        // The target stands at z 3.5, in the path of the molotov thrown along +z.
        Revenant target = spawn(level, EntitiesRegister.REVENANT.get(), 0.5, 1, 3.5);
        ServerPlayer player = throwItem(level, ItemsRegister.MOLOTOV, false);
        assertEquals(15, player.m_21205_().getCount());
        assertEquals(Sounds.THROWBALL_THROW.getSound(), level.sounds.get(0));
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(ItemsRegister.MOLOTOV.get())));
        // Two ticks are enough for the molotov to hit the target and be removed.
        ticks(level, 2);
        assertTrue(level.entities.stream().noneMatch(MolotovEntity.class::isInstance));
        // The hit leaves 400 fire ticks, more than the 300 that molten ardite leaves in
        // BlocksTest.
        assertEquals(400, target.getRemainingFireTicks());
        assertTrue(target.m_21223_() < target.m_21233_());
        assertNotEquals(Vec3.ZERO, target.m_20184_());
        // Fire placed on this floor appears as the f_50084_ state, and no f_50083_ state appears.
        assertTrue(level.blocks.containsValue(Blocks.f_50084_.m_49966_()));
        assertFalse(level.blocks.containsValue(Blocks.f_50083_.m_49966_()));
        assertInstanceOf(ClientboundExplodePacket.class, player.f_8906_.sent.get(0));
    }

    @Test
    void molotovSparesFireImmuneTargetsAndLightsFlammableNeighbours() {
        ServerLevel level = level(0.1F, 0, 0);
        floor(level, STONE, 6, 0);
        floor(level, Blocks.f_50050_, 6, 2);
        Revenant immune = spawn(level, new Revenant(EntitiesRegister.REVENANT.get(), level) {
            @Override
            public boolean m_5825_() {
                return true;
            }
        }, 0.5, 1, 0.5);
        // The molotov starts at z -0.5, half a block before the immune mob, and moves along +z, so
        // it hits the mob.
        spawn(level, new MolotovEntity(level, 0.5, 1.5, -0.5), 0.5, 1.5, -0.5).m_20256_(new Vec3(0, 0, 1));
        level.tick();
        // The override keeps the mob's fire ticks at 0, yet f_50083_ fire still appears on the
        // nearby blocks.
        assertEquals(0, immune.getRemainingFireTicks());
        assertTrue(level.blocks.containsValue(Blocks.f_50083_.m_49966_()));
    }

    @Test
    void projectilesCarryTheirItemStackToTheClient() {
        ServerLevel level = level(0, 0, 0);
        // Both projectile kinds make the same round trip: a fresh client level handles their spawn
        // packet.
        for (ThrowableItemProjectile projectile : new ThrowableItemProjectile[] {new GrenadeEntity(level, 1, 2, 3), new MolotovEntity(level, 1, 2, 3)}) {
            // Each projectile gets a stack of 3 of its own item, so the count can be checked on
            // the copy.
            projectile.m_37446_(new ItemStack(projectile instanceof GrenadeEntity ? ItemsRegister.GRENADE.get() : ItemsRegister.MOLOTOV.get(), 3));
            Level client = new Level(true);
            // The client copy is built by handling the spawn packet, so the stack must travel
            // inside that packet.
            ThrowableItemProjectile copy = (ThrowableItemProjectile) ((PlayMessages.SpawnEntity) projectile.m_5654_()).handle(client);
            assertSame(projectile.getClass(), copy.getClass());
            assertSame(projectile.m_7846_().m_41720_(), copy.m_7846_().m_41720_());
            assertEquals(3, copy.m_7846_().getCount());
        }
    }

    @Test
    void mobsAreMadeOnTheClientThroughTheirClientFactory() {
        // Only the four types that have a custom client factory are checked.
        for (EntityType<?> type : List.of(EntitiesRegister.BONELORD.get(), EntitiesRegister.LONGDEAD.get(),
                EntitiesRegister.NETHER_BONELORD.get(), EntitiesRegister.REVENANT.get())) {
            Entity mob = type.m_20615_(level(0, 0, 0));
            PlayMessages.SpawnEntity packet = (PlayMessages.SpawnEntity) mob.m_5654_();
            Level client = new Level(true);
            // Calling the factory directly and handling the packet must both give the mob's class
            // and type.
            assertSame(mob.getClass(), type.customClientSpawn(packet, client).getClass());
            assertSame(type, packet.handle(client).m_6095_());
        }
    }

    @Test
    void spawnEggsMakeTheirMobs() {
        Map<RegistryObject<Item>, Class<?>> eggs = Map.of(ItemsRegister.BONELORD_SPAWN_EGG, BoneLord.class,
                ItemsRegister.NETHER_BONELORD_SPAWN_EGG, NetherBoneLord.class, ItemsRegister.LONGDEAD_SPAWN_EGG, Longdead.class,
                ItemsRegister.REVENANT_SPAWN_EGG, Revenant.class, ItemsRegister.VAMPIRE_SPAWN_EGG, Vampire.class);
        // null is passed for the egg's tag, so each egg uses its own type, which must build the
        // matching mob class.
        eggs.forEach((egg, mob) -> assertInstanceOf(mob, ((ForgeSpawnEggItem) egg.get()).getType(null).m_20615_(level(0, 0, 0))));
        assertEquals(0x404040, ((ForgeSpawnEggItem) ItemsRegister.VAMPIRE_SPAWN_EGG.get()).backgroundColor);
    }
}
