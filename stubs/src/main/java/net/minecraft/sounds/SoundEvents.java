// Stand-in for the host's SoundEvents: the sound the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12436_ = new SoundEvent(new ResourceLocation("f_12436_"));
}
