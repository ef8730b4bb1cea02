package com.cyratix.tinkerscraft.mobs.render.zombies;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

/**
 * Glow layer for the Revenant. It reuses the parent's zombie model, which the parent has already
 * posed for this frame.
 */
public class RevenantGlow extends RenderLayer<Zombie, ZombieModel<Zombie>> {

    public RevenantGlow(RenderLayerParent<Zombie, ZombieModel<Zombie>> pRenderer) {
        super(pRenderer);
    }

    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer,
                       int pPackedLight, Zombie pLivingEntity,
                       float pLimbSwing, float pLimbSwingAmount,
                       float pPartialTicks, float pAgeInTicks,
                       float pNetHeadYaw, float pHeadPitch) {

        // The texture must exist at this path in the tinkerscraft namespace.
        RenderType renderType = RenderType.m_110488_(new ResourceLocation("tinkerscraft:textures/entity/zombie/revenant_glow.png"));

        // Draws the parent model again with the glow texture
        this.m_117386_().m_7695_(pPoseStack,
                pBuffer.m_6299_(renderType),
                pPackedLight,
                LivingEntityRenderer.m_115338_(pLivingEntity, 0.0F),
                1.0F, 1.0F, 1.0F, 1.0F);
    }
}
