// Stand-in for the host's AbstractZombieRenderer: a zombie model with an armour layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.world.entity.monster.Zombie;

public abstract class AbstractZombieRenderer<T extends Zombie, M extends ZombieModel<T>> extends HumanoidMobRenderer<T, M> {
    protected AbstractZombieRenderer(EntityRendererProvider.Context context, M body, M inner, M outer) {
        super(context, body, 0.5F);
        m_115326_(new HumanoidArmorLayer<>(this, inner, outer, context.m_266367_()));
    }
}
