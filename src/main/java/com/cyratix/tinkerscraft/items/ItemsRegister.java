/*
 * Registers the "tinkerscraft" items: silver block items and materials, food and throwables, spawn
 * eggs, platform block items and a molten ardite bucket. Each entry is a lazy supplier resolved
 * when the register fires. Other classes reach the items through the RegistryObject fields, for
 * example GREEN_APPLE and GRENADE in the event and tab code.
 */
package com.cyratix.tinkerscraft.items;

import com.cyratix.tinkerscraft.blocks.BlocksRegister;
import com.cyratix.tinkerscraft.blocks.fluid.FluidRegister;
import com.cyratix.tinkerscraft.mobs.EntitiesRegister;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemsRegister {
    /**
     * Ids get the "tinkerscraft" namespace, for example tinkerscraft:silver_ingot.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tinkerscraft");
    /**
     * Like the other block items here, it looks up the BlocksRegister block inside the supplier,
     * so blocks must already be registered when items are built.
     */
    public static final RegistryObject<Item> SILVER_BLOCK = ITEMS.register("silver_block",
            () -> new BlockItem(BlocksRegister.SILVER_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> RAW_SILVER_BLOCK = ITEMS.register("raw_silver_block",
            () -> new BlockItem(BlocksRegister.RAW_SILVER_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> SILVER_ORE = ITEMS.register("silver_ore",
            () -> new BlockItem(BlocksRegister.SILVER_ORE.get(), new Item.Properties()));
    public static final RegistryObject<Item> DEEPSLATE_SILVER_ORE = ITEMS.register("deepslate_silver_ore",
            () -> new BlockItem(BlocksRegister.DEEPSLATE_SILVER_ORE.get(), new Item.Properties()));

    public static final RegistryObject<Item> RAW_SILVER = ITEMS.register("raw_silver",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SILVER_INGOT = ITEMS.register("silver_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SILVER_NUGGET = ITEMS.register("silver_nugget",
            () -> new Item(new Item.Properties()));

    /**
     * These entries build their own item subclasses, which carry their food, tooltip or throw
     * behaviour.
     */
    public static final RegistryObject<Item> GREEN_APPLE = ITEMS.register("green_apple",() ->
            new GreenApple());

    public static final RegistryObject<Item> CESIUM_NUGGET = ITEMS.register("cesium_nugget", () ->
            new Cesium());
    public static final RegistryObject<Item> MOLOTOV = ITEMS.register("molotov", () ->
            new Molotov());

    public static final RegistryObject<Item> GRENADE = ITEMS.register("grenade", () ->
            new Grenade());

    /**
     * This egg passes explicit colour ints where the other plain eggs pass -1.
     */
    public static final RegistryObject<Item> NETHER_BONELORD_SPAWN_EGG = ITEMS.register("nether_bonelord_spawn_egg",
            () -> new ForgeSpawnEggItem(EntitiesRegister.NETHER_BONELORD, 0x000000, 0xFFFFFFF7, new Item.Properties()));

    /**
     * Bonelord and vampire eggs use subclasses instead of a plain ForgeSpawnEggItem.
     */
    public static final RegistryObject<Item> BONELORD_SPAWN_EGG = ITEMS.register("bonelord_spawn_egg",
            () -> new BonelordSpawnEgg());

    public static final RegistryObject<Item> REVENANT_SPAWN_EGG = ITEMS.register("revenant_spawn_egg",
            () -> new ForgeSpawnEggItem(EntitiesRegister.REVENANT, -1, -1, new Item.Properties()));

    public static final RegistryObject<Item> LONGDEAD_SPAWN_EGG = ITEMS.register("longdead_spawn_egg",
            () -> new ForgeSpawnEggItem(EntitiesRegister.LONGDEAD, -1, -1, new Item.Properties()));

    public static final RegistryObject<Item> VAMPIRE_SPAWN_EGG = ITEMS.register("vampire_spawn_egg",
            () -> new VampireSpawnEgg());

    /**
     * The platform blocks are read from lower-case fields on BlocksRegister.
     */
    public static final RegistryObject<Item> SILVER_PLATFORM = ITEMS.register("silver_platform",
            () -> new BlockItem(BlocksRegister.silverPlatform.get(), new Item.Properties()));
    public static final RegistryObject<Item> ARDITE_PLATFORM = ITEMS.register("ardite_platform",
            () -> new BlockItem(BlocksRegister.arditePlatform.get(), new Item.Properties()));

    /**
     * The fluid is passed as its registry object, not resolved, so the bucket can be built before
     * the fluid resolves. Its properties set a remainder item, the value 1 and COMMON rarity.
     */
    public static final RegistryObject<Item> MOLTEN_ARDITE_BUCKET = ITEMS.register("molten_ardite_bucket",
            () -> new BucketItem(FluidRegister.MOLTEN_ARDITE, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON)));

    public static void register(IEventBus modEventBus) {
    }
}
