/*
 * Draws bone lords, and any other entity registered to it, as a humanoid skeleton with armour, a
 * fixed texture and a glow overlay. The short constructor feeds three default layer locations to
 * the full one, which builds the body model, adds an armour layer and a glow layer, and keeps a
 * second glow layer for its render(BoneLord, ...) overload. That overload runs the parent draw
 * first and then the kept glow layer.
 */
package com.cyratix.tinkerscraft.mobs.render.skeletons;

import com.cyratix.tinkerscraft.mobs.skeletons.BoneLord;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class BoneLordRender extends HumanoidMobRenderer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {
    /**
     * A separate instance from the one added as a layer; only the render(BoneLord, ...) overload
     * uses it.
     */
    private final BoneLordGlowLayer glowLayer; // Capa para el brillo
    private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("tinkerscraft:textures/entity/skeleton/bonelord.png");

    public BoneLordRender(EntityRendererProvider.Context context) {
        // The three constants go in as body, inner armour and outer armour layers, in that order.
        this(context, ModelLayers.f_171236_, ModelLayers.f_171238_, ModelLayers.f_171239_);
    }

    public BoneLordRender(EntityRendererProvider.Context context, ModelLayerLocation modelLayer, ModelLayerLocation innerArmorLayer, ModelLayerLocation outerArmorLayer) {
        // 0.5f is the shadow radius argument of HumanoidMobRenderer.
        super(context, new SkeletonModel<>(context.m_174023_(modelLayer)), 0.5f);
        // Inner and outer armour each get their own SkeletonModel baked from their layer;
        // context.m_266367_() is passed as the last argument.
        this.m_115326_(new HumanoidArmorLayer(this, new SkeletonModel(context.m_174023_(innerArmorLayer)), new SkeletonModel(context.m_174023_(outerArmorLayer)), context.m_266367_()));
        // Added after the armour layer, so it sits later in the layer list.
        this.m_115326_(new BoneLordGlowLayer(this));
        this.glowLayer = new BoneLordGlowLayer(this);

    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        return SKELETON_LOCATION;
    }

    @Override
    protected boolean m_5936_(AbstractSkeleton entity) {
        // Passes the entity's own m_142548_() result straight back.
        return entity.m_142548_();
    }

    /**
     * An overload taking BoneLord, not an override of m_7392_, so it runs only when called
     * directly by this name. The age argument is f_19797_ plus pPartialTicks, e.g. 40 and 0.25
     * give 40.25.
     */
    public void render(BoneLord entity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(entity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
        this.glowLayer.m_6494_(pPoseStack, pBuffer, pPackedLight, entity, entity.getAnimationPosition(), entity.getAnimationSpeed(), pPartialTicks, entity.f_19797_+pPartialTicks, entity.f_20885_,entity.f_19860_);

    }
}
