/*
 * Checks what the mod loads: every register resolves, entries land in the tinkerscraft or
 * tconstruct namespace, and blocks and items keep their properties. It also checks the creative
 * tab order, tooltip lines from the lang file, translucent fluids and the ardite ore worldgen
 * written by the data run. The data test reads the objects written by the provider that
 * TinkersCraft adds in gatherData, keyed by output path, and follows each placed feature back to
 * its configured feature. The last test pins the Physics values as the code gives them.
 */
package com.cyratix.tinkerscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyratix.tinkerscraft.blocks.BlockRegister;
import com.cyratix.tinkerscraft.blocks.BlocksRegister;
import com.cyratix.tinkerscraft.blocks.fluid.FluidRegister;
import com.cyratix.tinkerscraft.blocks.fluid.FluidTypesRegister;
import com.cyratix.tinkerscraft.items.Cesium;
import com.cyratix.tinkerscraft.items.CustomModTab;
import com.cyratix.tinkerscraft.items.ItemRegister;
import com.cyratix.tinkerscraft.items.ItemsRegister;
import com.cyratix.tinkerscraft.mobs.EntitiesRegister;
import com.cyratix.tinkerscraft.util.Physics;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.HolderSet;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.shared.block.PlatformBlock;

class LoadTest extends ModTest {
    @Test
    void everyRegisterFillsInBothNamespaces() {
        // Calling get() on every entry of all eight registers makes any entry that fails to build
        // throw here rather than in a later test.
        for (DeferredRegister<?> register : List.of(BlocksRegister.BLOCKS, BlockRegister.BLOCKS, ItemsRegister.ITEMS, ItemRegister.ITEMS,
                FluidRegister.FLUIDS, FluidTypesRegister.FLUID_TYPES, EntitiesRegister.ENTITY_TYPES, CustomModTab.CREATIVE_TABS)) {
            register.getEntries().forEach(RegistryObject::get);
        }
        // The two item registers differ in namespace: ItemsRegister entries are tinkerscraft and
        // ItemRegister entries are tconstruct.
        assertEquals("tinkerscraft", ItemsRegister.SILVER_INGOT.getId().getNamespace());
        assertEquals("tconstruct", ItemRegister.ARDITE_INGOT.getId().getNamespace());
        // The seven types are the five mobs and the two throwables; adding a type to
        // EntitiesRegister means updating this count.
        assertEquals(7, EntitiesRegister.ENTITY_TYPES.getEntries().size());
    }

    @Test
    void blocksKeepTheirPropertiesAndItems() {
        Block ore = BlocksRegister.SILVER_ORE.get();
        assertEquals(2.6F, ore.properties.destroyTime);
        assertSame(SoundType.f_56742_, ore.properties.soundType);
        assertSame(MapColor.f_283947_, ore.properties.mapColor);
        assertSame(SoundType.f_154677_, BlocksRegister.DEEPSLATE_SILVER_ORE.get().properties.soundType);
        assertEquals(5.3F, BlocksRegister.RAW_SILVER_BLOCK.get().properties.explosionResistance);
        assertInstanceOf(PlatformBlock.class, BlocksRegister.arditePlatform.get());
        assertEquals(5.0F, BlocksRegister.arditePlatform.get().properties.explosionResistance);
        assertSame(SoundType.f_56723_, BlockRegister.ARDITE_ORE.get().properties.soundType);
        assertSame(MapColor.f_283906_, BlockRegister.ARDITE_BLOCK.get().properties.mapColor);
        assertEquals(6.0F, BlockRegister.RAW_ARDITE_BLOCK.get().properties.explosionResistance);
        // Block items must hold the very block from the matching register: ItemsRegister pairs
        // with BlocksRegister, and ItemRegister with BlockRegister.
        assertSame(BlocksRegister.SILVER_BLOCK.get(), ((BlockItem) ItemsRegister.SILVER_BLOCK.get()).getBlock());
        assertSame(BlockRegister.ARDITE_ORE.get(), ((BlockItem) ItemRegister.ARDITE_ORE.get()).getBlock());
        assertSame(BlocksRegister.silverPlatform.get(), ((BlockItem) ItemsRegister.SILVER_PLATFORM.get()).getBlock());
    }

    @Test
    void itemsAreRegistered() {
        // Each line pins both the namespace and the path in the item's string form.
        assertEquals("tinkerscraft:raw_silver", ItemsRegister.RAW_SILVER.get().toString());
        assertEquals("tinkerscraft:silver_nugget", ItemsRegister.SILVER_NUGGET.get().toString());
        assertEquals("tconstruct:raw_ardite", ItemRegister.RAW_ARDITE.get().toString());
        assertEquals("tconstruct:ardite_nugget", ItemRegister.ARDITE_NUGGET.get().toString());
        assertInstanceOf(Cesium.class, ItemsRegister.CESIUM_NUGGET.get());
        assertEquals("tinkerscraft:cesium_nugget", ItemsRegister.CESIUM_NUGGET.get().toString());
    }

    @Test
    void creativeTabListsItsEntriesInOrder() {
        // Order matters: the ardite items from ItemRegister come first, then silver, the
        // platforms, the green apple, the throwables and the bucket, with the five spawn eggs
        // last.
        List<RegistryObject<Item>> expected = List.of(ItemRegister.ARDITE_INGOT, ItemRegister.ARDITE_NUGGET, ItemRegister.ARDITE_BLOCK,
                ItemRegister.ARDITE_ORE, ItemRegister.RAW_ARDITE_BLOCK, ItemRegister.RAW_ARDITE, ItemsRegister.SILVER_INGOT,
                ItemsRegister.SILVER_NUGGET, ItemsRegister.SILVER_ORE, ItemsRegister.DEEPSLATE_SILVER_ORE, ItemsRegister.SILVER_BLOCK,
                ItemsRegister.RAW_SILVER, ItemsRegister.RAW_SILVER_BLOCK, ItemsRegister.ARDITE_PLATFORM, ItemsRegister.SILVER_PLATFORM,
                ItemsRegister.GREEN_APPLE, ItemsRegister.GRENADE, ItemsRegister.MOLOTOV, ItemsRegister.MOLTEN_ARDITE_BUCKET,
                ItemsRegister.REVENANT_SPAWN_EGG, ItemsRegister.BONELORD_SPAWN_EGG, ItemsRegister.NETHER_BONELORD_SPAWN_EGG,
                ItemsRegister.LONGDEAD_SPAWN_EGG, ItemsRegister.VAMPIRE_SPAWN_EGG);
        // Entries are looked up by the tab's id and compared by item only, so stack counts play no
        // part.
        List<ItemStack> entries = Launcher.TABS.get(CustomModTab.CUSTOM_TAB.getId());
        assertEquals(expected.stream().map(RegistryObject::get).toList(), entries.stream().map(ItemStack::m_41720_).toList());
        // The tab's icon is the ardite ingot, which is also its first entry.
        assertSame(ItemRegister.ARDITE_INGOT.get(), CustomModTab.CUSTOM_TAB.get().getIconItem().m_41720_());
    }

    @Test
    void tooltipsAddTheirGreyLine() {
        Map<RegistryObject<Item>, String> lines = Map.of(ItemsRegister.GRENADE, "tooltip.tinkerscraft.grenade",
                ItemsRegister.MOLOTOV, "tooltip.tinkerscraft.molotov", ItemsRegister.BONELORD_SPAWN_EGG,
                "tooltip.tinkerscraft.bonelord_spawn_egg", ItemsRegister.VAMPIRE_SPAWN_EGG, "tooltip.tinkerscraft.vampire_spawn_egg");
        lines.forEach((item, key) -> {
            List<Component> tooltip = new java.util.ArrayList<>();
            // A null level is passed, so the tooltip code must work without one.
            item.get().m_7373_(new ItemStack(item.get()), null, tooltip, TooltipFlag.NORMAL);
            assertEquals(1, tooltip.size());
            assertEquals(Component.m_237115_(key).getString(), tooltip.get(0).getString());
            // A translated string equal to its key would mean the lang file has no entry for it.
            assertNotEquals(key, tooltip.get(0).getString(), key + " is in the lang file");
            // The colour must be 0xAAAAAA grey with full alpha. italic must be exactly false, so
            // an unset (null) value fails.
            assertEquals(0xFFAAAAAA, tooltip.get(0).getStyle().color());
            assertEquals(false, tooltip.get(0).getStyle().italic());
        });
    }

    @Test
    void fluidsRenderTranslucent() {
        // Both the source and the flowing form need the translucent layer; setting only one fails
        // one of the two lines.
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.FLUID_LAYERS.get(FluidRegister.MOLTEN_ARDITE.get()));
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.FLUID_LAYERS.get(FluidRegister.FLOWING_MOLTEN_ARDITE.get()));
    }

    @Test
    void dataRunGeneratesArditeOre() {
        // runData() returns the written objects keyed by their output path under data/tconstruct.
        Map<String, Object> data = Launcher.runData();
        ConfiguredFeature<?, ?> small = (ConfiguredFeature<?, ?>) data.get("data/tconstruct/worldgen/configured_feature/ardite_ore_small.json");
        OreConfiguration ore = (OreConfiguration) small.config();
        // The small ore replaces only blocks that match f_50134_ and has size 4; the large ore has
        // size 6.
        assertEquals(new BlockMatchTest(Blocks.f_50134_), ore.target());
        assertSame(BlockRegister.ARDITE_ORE.get(), ore.state().m_60734_());
        assertEquals(4, ore.size());
        ConfiguredFeature<?, ?> large = (ConfiguredFeature<?, ?>) data.get("data/tconstruct/worldgen/configured_feature/ardite_ore_large.json");
        assertEquals(6, ((OreConfiguration) large.config()).size());
        PlacedFeature placedSmall = (PlacedFeature) data.get("data/tconstruct/worldgen/placed_feature/ardite_ore_small.json");
        assertSame(small, placedSmall.feature().value());
        // Placements are read by list position. Index 0 is the count, 5 for small and 3 for large,
        // and index 2 of the large is the height range built from 8 and 32.
        assertEquals(CountPlacement.m_191628_(5), placedSmall.placement().get(0));
        PlacedFeature placedLarge = (PlacedFeature) data.get("data/tconstruct/worldgen/placed_feature/ardite_ore_large.json");
        assertEquals(CountPlacement.m_191628_(3), placedLarge.placement().get(0));
        assertEquals(HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(8), VerticalAnchor.m_158922_(32)), placedLarge.placement().get(2));
        // The modifier adds both placed features to the biomes of one tag, in the underground
        // decoration step.
        ForgeBiomeModifiers.AddFeaturesBiomeModifier modifier = (ForgeBiomeModifiers.AddFeaturesBiomeModifier) data.get("data/tconstruct/biome_modifier/ardite_ore.json");
        assertEquals(new HolderSet.Named<>(BiomeTags.f_207612_), modifier.biomes());
        // The features are compared as a list, so the order, small before large, is part of the
        // check.
        assertEquals(List.of(placedSmall, placedLarge), ((HolderSet.Direct<PlacedFeature>) modifier.features()).contents().stream().map(h -> h.value()).toList());
        assertSame(GenerationStep.Decoration.UNDERGROUND_DECORATION, modifier.step());
    }

    @Test
    void physicsConstantsReadAsTheyStand() {
        // Temperature is a static field, so the 300.0 written here stays set for any later test in
        // the same run.
        Physics.Temperature = 300.0;
        // 300.0 reads back as 26.85, which is the field minus 273.15.
        assertEquals(26.85, Physics.temperature(), 1e-9);
        assertEquals(1.2566e-6, Physics.VACUUM_PERMEABILITY, 1e-10);
        // The two permittivity constants must hold the same value.
        assertEquals(Physics.PERMITTIVITY_OF_FREE_SPACE, Physics.VACUUM_PERMITTIVITY);
        // The instance method Temperature returns 300.0 when given 300.0.
        assertEquals(300.0, new Physics().Temperature(300.0));
    }
}
