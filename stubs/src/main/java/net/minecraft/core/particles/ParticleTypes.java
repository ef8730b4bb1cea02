// Stand-in for the host's ParticleTypes: the particle the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123745_ = new SimpleParticleType("f_123745_");
}
