// Stand-in for the host's Items: the vanilla items the mod names, plus air.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = item();
    public static final Item f_42383_ = item();
    public static final Item f_42393_ = item();
    public static final Item f_42411_ = item();
    public static final Item f_42446_ = item();
    public static final Item f_42464_ = item();
    public static final Item f_42465_ = item();
    public static final Item f_42466_ = item();
    public static final Item f_42467_ = item();
    public static final Item f_42583_ = item();

    private static Item item() {
        return new Item(new Item.Properties());
    }
}
