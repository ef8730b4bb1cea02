// Stand-in for the host's MobEffects: the effects the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19604_ = new MobEffect("f_19604_");
    public static final MobEffect f_19610_ = new MobEffect("f_19610_");
}
