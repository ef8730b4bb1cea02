/*
 * Boots the mod: the constructor attaches each deferred register to the mod event bus, and two
 * static handlers then run later on that same bus. Common setup queues the four mob classes'
 * init() calls as main-thread work. The data run fills a registry builder with the ore worldgen
 * entries and gives it to a datapack provider, which writes them when server data is requested.
 */
package com.cyratix.tinkerscraft;

import com.cyratix.tinkerscraft.blocks.BlockRegister;
import com.cyratix.tinkerscraft.blocks.BlocksRegister;
import com.cyratix.tinkerscraft.blocks.fluid.FluidRegister;
import com.cyratix.tinkerscraft.blocks.fluid.FluidTypesRegister;
import com.cyratix.tinkerscraft.items.CustomModTab;
import com.cyratix.tinkerscraft.items.ItemRegister;
import com.cyratix.tinkerscraft.items.ItemsRegister;
import com.cyratix.tinkerscraft.mobs.EntitiesRegister;
import com.cyratix.tinkerscraft.mobs.skeletons.BoneLord;
import com.cyratix.tinkerscraft.mobs.skeletons.Longdead;
import com.cyratix.tinkerscraft.mobs.skeletons.NetherBoneLord;
import com.cyratix.tinkerscraft.mobs.zombie.Revenant;
import com.cyratix.tinkerscraft.worldgen.OresGeneration;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: registers every register on the mod bus. Its handlers below are joined
 * through the subscriber annotation, like the other files'.
 */
@Mod("tinkerscraft")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TinkersCraft {
    public TinkersCraft() {
        // Every register must be attached here, during construction and before the bus fires its
        // registration events. A register that is never attached leaves its entries unfilled.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        FluidTypesRegister.FLUID_TYPES.register(modEventBus);
        BlocksRegister.BLOCKS.register(modEventBus);
        // Blocks and items each come from two separate registers, and all four must be attached.
        // The tests find the entries of each pair in different namespaces, tinkerscraft and
        // tconstruct.
        BlockRegister.BLOCKS.register(modEventBus);
        FluidRegister.FLUIDS.register(modEventBus);
        ItemsRegister.ITEMS.register(modEventBus);
        ItemRegister.ITEMS.register(modEventBus);
        EntitiesRegister.ENTITY_TYPES.register(modEventBus);
        CustomModTab.CREATIVE_TABS.register(modEventBus);
    }

    /**
     * The subscriber annotation only finds static handlers; an instance method here would never be
     * called.
     */
    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // Runs after registration, so each init() finds its entity type filled.
        event.enqueueWork(() -> {
            // Each call runs inside enqueueWork, so it happens on the main thread rather than
            // alongside other mods' parallel setup.
            BoneLord.init();
            Longdead.init();
            NetherBoneLord.init();
            Revenant.init();
        });
    }

    /**
     * The ore keys live in the tconstruct namespace (BlockRegister.key), so that is the namespace
     * the provider writes.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        RegistrySetBuilder builder = new RegistrySetBuilder();
        // OresGeneration must fill the builder before the builder is passed on; an empty builder
        // gives a provider with nothing to write.
        OresGeneration.register(builder);
        // The first argument adds the provider only when the run includes server data, which is
        // where worldgen entries belong.
        event.getGenerator().addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(
                event.getGenerator().getPackOutput(), event.getLookupProvider(), builder, Set.of("tconstruct")));
    }
}
