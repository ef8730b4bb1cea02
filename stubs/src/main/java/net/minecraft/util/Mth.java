// Stand-in for the host's Mth: the maths helpers the mod calls.
package net.minecraft.util;

public final class Mth {
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }
}
