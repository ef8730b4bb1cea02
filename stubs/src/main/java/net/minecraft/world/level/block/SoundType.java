// Stand-in for the host's SoundType: named constants.
package net.minecraft.world.level.block;

/**
 * Only a name; Minecraft's carries volume, pitch and sounds.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("STONE");
    public static final SoundType f_56723_ = new SoundType("f_56723_");
    public static final SoundType f_56742_ = new SoundType("f_56742_");
    public static final SoundType f_56743_ = new SoundType("f_56743_");
    public static final SoundType f_154663_ = new SoundType("f_154663_");
    public static final SoundType f_154677_ = new SoundType("f_154677_");
}
