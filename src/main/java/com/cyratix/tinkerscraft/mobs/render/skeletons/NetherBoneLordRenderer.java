/*
 * Draws the nether bone lord on the stock skeleton renderer with other layer locations, the game's
 * wither skeleton texture, a uniform 1.2 factor and the shared glow layer. m_7546_ forwards to
 * scale, and a render(BoneLord, ...) overload runs the parent draw and then a kept glow layer, as
 * in BoneLordRender.
 */
package com.cyratix.tinkerscraft.mobs.render.skeletons;

import com.cyratix.tinkerscraft.mobs.skeletons.BoneLord;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class NetherBoneLordRenderer extends SkeletonRenderer {
    private final BoneLordGlowLayer glowLayer; // Capa para el brillo

    /**
     * With no namespace in the path, ResourceLocation uses minecraft, so this points to the game's
     * own texture rather than the mod's.
     */
    private static final ResourceLocation WITHER_SKELETON_LOCATION = new ResourceLocation("textures/entity/skeleton/wither_skeleton.png");

    public NetherBoneLordRenderer(EntityRendererProvider.Context context) {
        super(context, ModelLayers.f_171216_, ModelLayers.f_171217_, ModelLayers.f_171218_);
        this.m_115326_(new BoneLordGlowLayer(this));
        // Second glow instance, used only by the overload below and separate from the one added as
        // a layer.
        this.glowLayer = new BoneLordGlowLayer(this);

    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        return WITHER_SKELETON_LOCATION;
    }

    /**
     * Not annotated as an override; it is reached through m_7546_ below and applies 1.2 on all
     * three axes.
     */
    protected void scale(AbstractSkeleton entity, PoseStack poseStack, float partialTicks) {
        poseStack.m_85841_(1.2F, 1.2F, 1.2F);
    }

    /**
     * Overload taking BoneLord; it passes the entity's animation position and speed into the glow
     * layer's limb-swing slots.
     */
    public void render(BoneLord entity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(entity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
        this.glowLayer.m_6494_(pPoseStack, pBuffer, pPackedLight, entity, entity.getAnimationPosition(), entity.getAnimationSpeed(), pPartialTicks, entity.f_19797_+pPartialTicks, entity.f_20885_,entity.f_19860_);

    }

    @Override
    protected void m_7546_(AbstractSkeleton entity, PoseStack stack, float partialTicks) {
        scale(entity, stack, partialTicks);
    }
}
