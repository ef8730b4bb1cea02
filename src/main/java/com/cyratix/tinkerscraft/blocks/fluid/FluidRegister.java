/*
 * Registers the molten ardite source and flowing fluids under tinkerscraft. On the client only, it
 * puts both fluids on the same render layer during client setup. ArditeBlock reads the source
 * fluid through MOLTEN_ARDITE.
 */
package com.cyratix.tinkerscraft.blocks.fluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FluidRegister {
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "tinkerscraft");
    public static final RegistryObject<FlowingFluid> MOLTEN_ARDITE = FluidRegister.FLUIDS.register("molten_ardite", () -> new ArditeFluid.Source());
    public static final RegistryObject<FlowingFluid> FLOWING_MOLTEN_ARDITE = FluidRegister.FLUIDS.register("flowing_molten_ardite", () -> new ArditeFluid.Flowing());

    /**
     * Subscribed on the mod bus and only for the client distribution, so the client renderer
     * classes are not touched on a dedicated server.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
    public static class FluidsClientSideHandler {
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            // Both fluids need this call because the source and the flowing fluid are separate
            // objects; setting only one would leave the other on its default layer.
            ItemBlockRenderTypes.setRenderLayer(FluidRegister.MOLTEN_ARDITE.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(FluidRegister.FLOWING_MOLTEN_ARDITE.get(), RenderType.m_110466_());
        }
    }
}
