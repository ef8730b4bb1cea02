/*
 * Holds the tinkerscraft block register: silver ores and storage blocks, the molten ardite liquid
 * block and two platform blocks. Each RegistryObject's block is created by its lambda only when
 * the register fires, so calling get() before then fails.
 */
package com.cyratix.tinkerscraft.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import slimeknights.tconstruct.shared.block.PlatformBlock;

public class BlocksRegister {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "tinkerscraft");
    Blocks s;
    public static final RegistryObject<Block> SILVER_ORE = BLOCKS.register("silver_ore", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60999_().m_60913_(2.6f, 2.6f).m_60918_(SoundType.f_56742_)));
    /**
     * Same chain as SILVER_ORE except for the MapColor, the SoundType and the first float passed
     * to m_60913_ (4.0 here against 2.6).
     */
    public static final RegistryObject<Block> DEEPSLATE_SILVER_ORE = BLOCKS.register("deepslate_silver_ore", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283875_).m_60999_().m_60913_(4.0f, 2.6f).m_60918_(SoundType.f_154677_)));
    public static final RegistryObject<Block> SILVER_BLOCK = BLOCKS.register("silver_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60999_().m_60913_(4.7f, 5.3f).m_60918_(SoundType.f_56743_)));
    /**
     * Unlike SILVER_BLOCK, this chain sets no SoundType, so the block keeps the sound from the
     * default properties.
     */
    public static final RegistryObject<Block> RAW_SILVER_BLOCK = BLOCKS.register("raw_silver_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60999_().m_60913_(4.7f, 5.3f)));
    /**
     * Shares the name molten_ardite with the source fluid in FluidRegister, which is allowed
     * because names only need to be unique within one registry; ArditeBlock reaches that fluid
     * through its supplier.
     */
    public static final RegistryObject<Block> MOLTEN_ARDITE = BLOCKS.register("molten_ardite", () -> new ArditeBlock());
    /**
     * Typed as PlatformBlock rather than Block, so callers get the subclass from get() without a
     * cast, while the value still sits in the same block registry.
     */
    public static final RegistryObject<PlatformBlock> silverPlatform = BLOCKS.register("silver_platform", () -> new PlatformBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60999_().m_60913_(4.0f, 5.0f).m_60918_(SoundType.f_154663_).m_60955_()));
    public static final RegistryObject<PlatformBlock> arditePlatform = BLOCKS.register("ardite_platform", () -> new PlatformBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283913_).m_60999_().m_60978_(5.0f).m_60918_(SoundType.f_154663_).m_60955_()));

}
