/*
 * Registers two Forge fluid types under tinkerscraft, molten ardite and molten chromium, each
 * built by its lambda when the register fires. The ardite type reuses the name of the ardite fluid
 * and block, which is allowed because each registry keeps its own names.
 */
package com.cyratix.tinkerscraft.blocks.fluid;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FluidTypesRegister {
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "tinkerscraft");
    public static final RegistryObject<FluidType> MOLTEN_ARDITE_TYPE = FLUID_TYPES.register("molten_ardite", () -> new ArditeFluidType());
    public static final RegistryObject<FluidType> MOLTEN_CHROMIUM_TYPE = FLUID_TYPES.register("molten_chromium", () -> new ChromiumFluidType());
}
