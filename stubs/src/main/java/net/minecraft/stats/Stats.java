// Stand-in for the host's Stats: the stat type the mod names.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>("f_12982_");
}
