package com.cyratix.tinkerscraft.blocks.fluid;

import com.cyratix.tinkerscraft.blocks.BlocksRegister;
import com.cyratix.tinkerscraft.items.ItemsRegister;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * Molten ardite: joins its fluid type, both fluid forms, the bucket and the liquid block. Every
 * part is a supplier, so nothing is looked up before its register fires.
 */
public class ArditeFluid {
    public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(
            FluidTypesRegister.MOLTEN_ARDITE_TYPE, FluidRegister.MOLTEN_ARDITE, FluidRegister.FLOWING_MOLTEN_ARDITE)
            .bucket(ItemsRegister.MOLTEN_ARDITE_BUCKET).block(() -> (LiquidBlock) BlocksRegister.MOLTEN_ARDITE.get());

    public static class Source extends ForgeFlowingFluid.Source {
        public Source() {
            super(PROPERTIES);
        }
    }

    public static class Flowing extends ForgeFlowingFluid.Flowing {
        public Flowing() {
            super(PROPERTIES);
        }
    }
}
