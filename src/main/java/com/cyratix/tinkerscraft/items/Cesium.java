package com.cyratix.tinkerscraft.items;

import net.minecraft.world.item.Item;

/**
 * The cesium nugget, a plain item.
 */
public class Cesium extends Item {
    public Cesium() {
        super(new Item.Properties());
    }
}
