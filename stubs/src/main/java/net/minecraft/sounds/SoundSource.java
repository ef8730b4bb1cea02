// Stand-in for the host's SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, NEUTRAL, HOSTILE, BLOCKS
}
