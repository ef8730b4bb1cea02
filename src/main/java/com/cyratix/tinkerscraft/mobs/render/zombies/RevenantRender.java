/*
 * Draws the revenant as a zombie with the mod's own texture and an extra RevenantGlow layer. The
 * short constructor passes default layer locations to the full one, which bakes body, inner and
 * outer armour ZombieModels and hands them to AbstractZombieRenderer before adding the layer.
 */
package com.cyratix.tinkerscraft.mobs.render.zombies;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class RevenantRender extends AbstractZombieRenderer<Zombie, ZombieModel<Zombie>> {
    private RevenantGlow glowLayer;
    /**
     * Namespaced to tinkerscraft, so it resolves from the mod's textures rather than the game's
     * zombie texture.
     */
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("tinkerscraft:textures/entity/zombie/zombie.png");

    public RevenantRender(EntityRendererProvider.Context context) {
        this(context, ModelLayers.f_171223_, ModelLayers.f_171226_, ModelLayers.f_171227_);
    }

    public RevenantRender(EntityRendererProvider.Context context, ModelLayerLocation modelLayer, ModelLayerLocation innerArmorLayer, ModelLayerLocation outerArmorLayer) {
        // Three separate ZombieModels are baked, one per layer location, in body, inner, outer
        // order.
        super(context, new ZombieModel(context.m_174023_(modelLayer)), new ZombieModel(context.m_174023_(innerArmorLayer)), new ZombieModel(context.m_174023_(outerArmorLayer)));
        this.m_115326_(new RevenantGlow(this));
    }

    @Override
    public ResourceLocation m_5478_(Zombie entity) {
        // The same texture is returned for every entity.
        return ZOMBIE_LOCATION;
    }
}
