/*
 * Sets up ardite ore generation as world-gen entries in three linked stages. Two configured
 * features swap ARDITE_ORE into matched blocks in veins of 4 and 6. Two placed features refer to
 * those by key and add count, spread, height and biome rules. One biome modifier adds both placed
 * features to the biomes under a tag. Later stages hold only keys of earlier ones, resolved
 * through the context's lookups.
 */
package com.cyratix.tinkerscraft.worldgen;

import com.cyratix.tinkerscraft.blocks.BlockRegister;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public class OresGeneration {
    
    /**
     * Private so the class is never instantiated; everything in it is static.
     */
    private OresGeneration(){}

    // #region Registry
    public static void register(RegistrySetBuilder builder) {
        // Each call pairs a registry key with the method that fills it, in the chain configured,
        // placed, then biome modifier that the entries refer back along.
        builder.m_254916_(Registries.f_256911_, OresGeneration::registerConfiguredFeatures);
        builder.m_254916_(Registries.f_256988_, OresGeneration::registerPlacedFeatures);
        builder.m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, OresGeneration::registerBiomeModifiers);
    }

    public static void register(IEventBus modEventBus) {
    }

    private static void register(
        BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, ResourceKey<ConfiguredFeature<?, ?>> configured, PlacementModifier... placement){
        // The configured feature is fetched by key from the context's lookup, and the modifiers
        // are kept in the order passed, which is the order they apply.
        context.m_255272_(key, new PlacedFeature(context.m_255420_(Registries.f_256911_).m_255043_(configured), List.of(placement)));
    }

    private static void registerConfiguredFeatures(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Only blocks equal to Blocks.f_50134_ are replaced; any other block stays as it is.
        RuleTest netherrack = new BlockMatchTest(Blocks.f_50134_);
        BlockState arditeOre = BlockRegister.ARDITE_ORE.get().m_49966_();//NETHER
        
        // Both features share target and state and differ only in vein size, 4 here against 6
        // below.
        register(
            context,
            BlockRegister.configuredSmallArditeOre,
            Feature.f_65731_,
            new OreConfiguration(netherrack, arditeOre, 4)
            );

        register(
            context,
            BlockRegister.configuredLargeArditeOre,
            Feature.f_65731_,
            new OreConfiguration(netherrack, arditeOre, 6)
            );
    }

    private static void registerPlacedFeatures(BootstapContext<PlacedFeature> context){
        // Five attempts, each spread within the chunk square, with height from
        // PlacementUtils.f_195358_; BiomeFilter then drops positions whose biome lacks this
        // feature.
        register(
            context,
            BlockRegister.placedSmallArditeOre,
            BlockRegister.configuredSmallArditeOre,
            CountPlacement.m_191628_(5),
            InSquarePlacement.m_191715_(),
            PlacementUtils.f_195358_,
            BiomeFilter.m_191561_());

        // Three attempts and a height band from anchors made of 8 and 32, so the larger veins are
        // rarer and bounded.
        register(
            context,
            BlockRegister.placedLargeArditeOre,
            BlockRegister.configuredLargeArditeOre,
            CountPlacement.m_191628_(3),
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(8), VerticalAnchor.m_158922_(32)),
            BiomeFilter.m_191561_());
    }

    private static void registerBiomeModifiers(BootstapContext<BiomeModifier> context){
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);
        HolderGetter<PlacedFeature> placed = context.m_255420_(Registries.f_256988_);
        // Biomes are chosen by tag rather than listed, so any biome in BiomeTags.f_207612_
        // receives the ore.
        HolderSet<Biome> nether = biomes.m_254956_(BiomeTags.f_207612_);

        // One modifier under spawnArditeOre carries both placed features into the
        // UNDERGROUND_DECORATION step.
        context.m_255272_(BlockRegister.spawnArditeOre, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
            nether,
            HolderSet.m_205809_(
                placed.m_255043_(BlockRegister.placedSmallArditeOre),
                placed.m_255043_(BlockRegister.placedLargeArditeOre)
            ),
            GenerationStep.Decoration.UNDERGROUND_DECORATION
        ));
    }
    
    /**
     * The bounds tie the configuration type to the feature, so a mismatched pair fails at compile
     * time.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(
            BootstapContext<ConfiguredFeature<?, ?>> context,
            ResourceKey<ConfiguredFeature<?, ?>> key,
            F feature,
            FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
    //#endregion
}
