package com.cyratix.tinkerscraft.worldgen;

import net.minecraftforge.eventbus.api.IEventBus;

public class ArditeOreGeneration {
    /**
     * The bus is never used, so passing null changes nothing.
     */
    public static void register(IEventBus modEventBus) {
        // Nothing is registered on the event bus.
    }

    public static void registerOreFeatures() {
        // No ore features are registered.
    }
}
