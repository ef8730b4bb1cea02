// Stand-in for the host's MobType.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType UNDEFINED = new MobType();
    public static final MobType f_21640_ = new MobType();
}
