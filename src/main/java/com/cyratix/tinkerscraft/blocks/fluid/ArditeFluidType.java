package com.cyratix.tinkerscraft.blocks.fluid;

import net.minecraftforge.fluids.FluidType;

/**
 * The fluid type of molten ardite: a glowing, hot molten metal.
 */
public class ArditeFluidType extends FluidType {
    public ArditeFluidType() {
        super(FluidType.Properties.create().lightLevel(12).temperature(1000));
    }
}
