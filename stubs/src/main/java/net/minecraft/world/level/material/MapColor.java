// Stand-in for the host's MapColor: named constants.
package net.minecraft.world.level.material;

/**
 * Only a name; Minecraft's holds an id and colour value.
 */
public record MapColor(String name) {
    public static final MapColor NONE = new MapColor("NONE");
    public static final MapColor f_283750_ = new MapColor("f_283750_");
    public static final MapColor f_283875_ = new MapColor("f_283875_");
    public static final MapColor f_283906_ = new MapColor("f_283906_");
    public static final MapColor f_283913_ = new MapColor("f_283913_");
    public static final MapColor f_283947_ = new MapColor("f_283947_");
}
