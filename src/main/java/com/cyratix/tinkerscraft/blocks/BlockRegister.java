/*
 * Declares three ardite blocks in a deferred block register under the tconstruct namespace. It
 * also builds resource keys that name the ardite ore biome modifier and its small and large
 * configured and placed features. Each block's supplier lambda creates it only when the register
 * fires. The keys are just names that point into the matching registries and hold no feature data
 * themselves.
 */
package com.cyratix.tinkerscraft.blocks;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import slimeknights.tconstruct.TConstruct;

public class BlockRegister {
    /**
     * Builds a key in the given registry whose location comes from TConstruct.getResource, so
     * every key declared here shares that mod's namespace; for example, the name ardite_ore_small
     * becomes a location in that namespace with path ardite_ore_small.
     */
    protected static <T> ResourceKey<T> key(ResourceKey<? extends Registry<T>> registry, String name) {
        return ResourceKey.m_135785_(registry, TConstruct.getResource(name));
    }

    /**
     * Entries here land in the tconstruct namespace, not tinkerscraft as in BlocksRegister, so any
     * lookup of these blocks by name must use that namespace.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "tconstruct");
    public static final RegistryObject<Block> ARDITE_ORE = BLOCKS.register("ardite_ore", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60999_().m_60913_(4.5f, 3.0f).m_60918_(SoundType.f_56723_)));
    public static final RegistryObject<Block> RAW_ARDITE_BLOCK = BLOCKS.register("raw_ardite_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60999_().m_60913_(5.0f, 6.0f).m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<Block> ARDITE_BLOCK = BLOCKS.register("ardite_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60999_().m_60913_(5.0f, 6.0f).m_60918_(SoundType.f_56743_)));

    public static ResourceKey<BiomeModifier> spawnArditeOre = BlockRegister.key(ForgeRegistries.Keys.BIOME_MODIFIERS, "ardite_ore");
    /**
     * The configured and placed small keys share the path ardite_ore_small but don't clash,
     * because they live in different registries; the same holds for the large pair below.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> configuredSmallArditeOre = BlockRegister.key(Registries.f_256911_, "ardite_ore_small");
    public static ResourceKey<PlacedFeature> placedSmallArditeOre = BlockRegister.key(Registries.f_256988_, "ardite_ore_small");
    public static ResourceKey<ConfiguredFeature<?, ?>> configuredLargeArditeOre = BlockRegister.key(Registries.f_256911_, "ardite_ore_large");
    public static ResourceKey<PlacedFeature> placedLargeArditeOre = BlockRegister.key(Registries.f_256988_, "ardite_ore_large");
}
