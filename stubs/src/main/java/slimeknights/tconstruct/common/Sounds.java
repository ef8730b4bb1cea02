// Stand-in for Tinkers' Construct's Sounds: the sound the mod plays.
package slimeknights.tconstruct.common;

import net.minecraft.sounds.SoundEvent;

public enum Sounds {
    THROWBALL_THROW;

    private final SoundEvent sound = new SoundEvent(slimeknights.tconstruct.TConstruct.getResource("throwball.throw"));

    public SoundEvent getSound() {
        return sound;
    }
}
