/*
 * Registers ardite items under the "tconstruct" namespace, separate from ItemsRegister's
 * "tinkerscraft" namespace. Three are block items wrapping BlockRegister blocks and three are
 * plain items. The suppliers run only when the register fires.
 */
package com.cyratix.tinkerscraft.items;

import com.cyratix.tinkerscraft.blocks.BlockRegister;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegister {

    /**
     * Items registered here get ids in the "tconstruct" namespace, for example
     * tconstruct:ardite_ingot.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tconstruct");

    /**
     * The block's get() is called inside the supplier, so it resolves after blocks are registered
     * rather than when the class loads.
     */
    public static final RegistryObject<Item> ARDITE_BLOCK = ITEMS.register("ardite_block",
            () -> new BlockItem(BlockRegister.ARDITE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> RAW_ARDITE_BLOCK = ITEMS.register("raw_ardite_block",
            () -> new BlockItem(BlockRegister.RAW_ARDITE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> ARDITE_ORE = ITEMS.register("ardite_ore",
            () -> new BlockItem(BlockRegister.ARDITE_ORE.get(), new Item.Properties()));

    public static final RegistryObject<Item> RAW_ARDITE = ITEMS.register("raw_ardite",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ARDITE_INGOT = ITEMS.register("ardite_ingot",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ARDITE_NUGGET = ITEMS.register("ardite_nugget",
            () -> new Item(new Item.Properties()));

}
