/*
 * Checks the molten ardite fluid and what an anvil does to the pane beneath it, in test worlds
 * built through ModTest. The fluid tests resolve the source, flowing form, type, block and bucket
 * from their registers and check that they all point at one another. They then place the liquid
 * where a Revenant stands and tick once. The anvil tests post Forge block events by hand, then
 * read what is left at the pane position and which item entities were spawned.
 */
package com.cyratix.tinkerscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyratix.tinkerscraft.blocks.BlocksRegister;
import com.cyratix.tinkerscraft.blocks.fluid.ArditeFluid;
import com.cyratix.tinkerscraft.blocks.fluid.FluidRegister;
import com.cyratix.tinkerscraft.blocks.fluid.FluidTypesRegister;
import com.cyratix.tinkerscraft.items.ItemsRegister;
import com.cyratix.tinkerscraft.mobs.EntitiesRegister;
import com.cyratix.tinkerscraft.mobs.zombie.Revenant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import org.junit.jupiter.api.Test;

/**
 * ModTest supplies level(), spawn() and STONE to every test here.
 */
class BlocksTest extends ModTest {
    /**
     * A single anvil instance is built directly rather than taken from a register, and all the
     * tests share it.
     */
    private static final Block ANVIL = new AnvilBlock(BlockBehaviour.Properties.m_284310_());
    /**
     * The pane is always one block above the origin, and the anvil one block above the pane.
     */
    private static final BlockPos PANE = new BlockPos(0, 1, 0);

    @Test
    void moltenArditeJoinsItsPartsAndBurnsWhatStandsInIt() {
        // The source fluid is the hub of the checks. The next lines follow each link in
        // ArditeFluid.PROPERTIES outward from it, and the two lines before the chromium check
        // follow the links back from the bucket and the block.
        ForgeFlowingFluid source = (ForgeFlowingFluid) FluidRegister.MOLTEN_ARDITE.get();
        assertInstanceOf(ArditeFluid.Source.class, source);
        assertInstanceOf(ArditeFluid.Flowing.class, FluidRegister.FLOWING_MOLTEN_ARDITE.get());
        assertSame(FluidTypesRegister.MOLTEN_ARDITE_TYPE.get(), source.getFluidType());
        assertSame(FluidRegister.FLOWING_MOLTEN_ARDITE.get(), source.getFlowing());
        assertSame(BlocksRegister.MOLTEN_ARDITE.get(), source.getBlock());
        assertSame(ItemsRegister.MOLTEN_ARDITE_BUCKET.get(), source.getBucket());
        assertSame(source, ((BucketItem) ItemsRegister.MOLTEN_ARDITE_BUCKET.get()).getFluid());
        assertSame(source, ((LiquidBlock) BlocksRegister.MOLTEN_ARDITE.get()).getFluid());
        // Only the presence of the chromium type is checked; no chromium fluid is resolved.
        assertTrue(FluidTypesRegister.MOLTEN_CHROMIUM_TYPE.isPresent());

        ServerLevel level = level(0, 0, 0);
        // The liquid and the mob share the block at PANE (the spawn is at y 1), so a single tick
        // is enough for contact.
        level.m_46597_(PANE, BlocksRegister.MOLTEN_ARDITE.get().m_49966_());
        Revenant revenant = spawn(level, EntitiesRegister.REVENANT.get(), 0.5, 1, 0.5);
        level.tick();
        // After one tick, m_21223_ is 4 below m_21233_ and 300 fire ticks remain.
        assertEquals(revenant.m_21233_() - 4, revenant.m_21223_());
        assertEquals(300, revenant.getRemainingFireTicks());
    }

    @Test
    void fireImmuneEntitiesAreSparedByMoltenArdite() {
        ServerLevel level = level(0, 0, 0);
        level.m_46597_(PANE, BlocksRegister.MOLTEN_ARDITE.get().m_49966_());
        // The only change from the test above is an anonymous Revenant whose m_5825_ returns true,
        // so any difference in damage or fire comes from that override.
        Revenant immune = spawn(level, new Revenant(EntitiesRegister.REVENANT.get(), level) {
            @Override
            public boolean m_5825_() {
                return true;
            }
        }, 0.5, 1, 0.5);
        level.tick();
        assertEquals(immune.m_21233_(), immune.m_21223_());
        assertEquals(0, immune.getRemainingFireTicks());
    }

    /**
     * Returns the level after the place event has been handled, so callers read what the handlers
     * did.
     */
    private static ServerLevel placeAnvilOn(Block below) {
        ServerLevel level = level(0, 0, 0);
        level.m_46597_(PANE, below.m_49966_());
        level.m_46597_(PANE.m_7494_(), ANVIL.m_49966_());
        // The place event is posted by hand with a fresh ServerPlayer, so the Forge bus handlers
        // run as if a player had placed the anvil.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, PANE.m_7494_(), ANVIL.m_49966_(), new ServerPlayer(level)));
        return level;
    }

    @Test
    void anvilBreaksVanillaPaneWithDrop() {
        ServerLevel level = placeAnvilOn(Blocks.f_50185_);
        assertTrue(level.m_46859_(PANE));
        // The drop is the level's first entity, and its item must be the pane block's own item.
        assertSame(Blocks.f_50185_.m_5456_(), ((ItemEntity) level.entities.get(0)).m_32055_().m_41720_());
    }

    @Test
    void anvilBreaksSilicaPanesWithoutDropAndSparesOtherBlocks() {
        Block silica = new Block(BlockBehaviour.Properties.m_284310_());
        // This block differs from a plain block only by the forge glass_panes/silica tag. The
        // empty entity list below shows that it breaks without a drop.
        silica.tags.add(TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "glass_panes/silica")));
        ServerLevel level = placeAnvilOn(silica);
        assertTrue(level.m_46859_(PANE));
        assertTrue(level.entities.isEmpty());
        // Stone placed under the anvil is still there after the place event.
        assertSame(STONE, placeAnvilOn(STONE).m_8055_(PANE).m_60734_());
    }

    @Test
    void breakingAnAnvilSparesThePaneBelow() {
        ServerLevel level = level(0, 0, 0);
        level.m_46597_(PANE, Blocks.f_50185_.m_49966_());
        // A break event at the anvil's position must leave the pane below it unchanged.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, PANE.m_7494_(), ANVIL.m_49966_(), new ServerPlayer(level)));
        assertSame(Blocks.f_50185_, level.m_8055_(PANE).m_60734_());
    }
}
