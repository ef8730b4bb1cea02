package com.cyratix.tinkerscraft.blocks.fluid;

import net.minecraftforge.fluids.FluidType;

/**
 * The fluid type of molten chromium: a glowing, hot molten metal.
 */
public class ChromiumFluidType extends FluidType {
    public ChromiumFluidType() {
        super(FluidType.Properties.create().lightLevel(12).temperature(1000));
    }
}
