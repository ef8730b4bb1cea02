/*
 * Draws the vampire with a model baked from a bat layer, one fixed texture, and a vertical offset
 * that depends on entity state. Each frame, m_7546_ applies a uniform factor and m_7523_ shifts
 * the pose before handing off to the parent.
 */
package com.cyratix.tinkerscraft.mobs.render.bats;

import com.cyratix.tinkerscraft.mobs.bats.Vampire;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class VampireRender extends MobRenderer<Vampire, VampireModel> {
    private static final ResourceLocation BAT_LOCATION = new ResourceLocation("tinkerscraft:textures/entity/bat/vampire.png");

    public VampireRender(EntityRendererProvider.Context context) {
        // 0.25F is the shadow radius argument of MobRenderer.
        super(context, new VampireModel(context.m_174023_(ModelLayers.f_171265_)), 0.25F);
    }

    @Override
    public ResourceLocation m_5478_(Vampire entity) {
        return BAT_LOCATION;
    }

    @Override
    protected void m_7546_(Vampire entity, PoseStack poseStack, float partialTicks) {
        // The same factor, 0.35, is applied on all three axes.
        poseStack.m_85841_(0.35F, 0.35F, 0.35F);
    }

    @Override
    protected void m_7523_(Vampire entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // When m_27452_() is true the pose gets a fixed -0.1 offset on the second axis; otherwise
        // the offset is Mth.m_14089_(ageInTicks * 0.3F) times 0.1, so it changes as age grows.
        if (entity.m_27452_()) {
            poseStack.m_252880_(0.0F, -0.1F, 0.0F);
        } else {
            poseStack.m_252880_(0.0F, Mth.m_14089_(ageInTicks * 0.3F) * 0.1F, 0.0F);
        }

        // The offset is pushed before the parent call so it applies to everything the parent then
        // draws.
        super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTicks);
    }
}
