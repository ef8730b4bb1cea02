// Stand-in for the host's LivingEntityRenderer: rotation, scale, model and layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadow) {
        super(context);
        this.model = model;
        shadowRadius = shadow;
    }

    @Override
    public M m_7200_() {
        return model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    public static int m_115338_(LivingEntity entity, float u) {
        return (int) (u * 15.0F);
    }

    protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float rotationYaw, float partialTicks) {
        if (m_5936_(entity)) {
            rotationYaw += (float) Math.cos(ageInTicks * 3.25F) * 1.2F;
        }
        pose.rotateY(180.0F - rotationYaw);
    }

    protected void m_7546_(T entity, PoseStack pose, float partialTicks) {
    }

    protected boolean m_5936_(T entity) {
        return false;
    }

    @Override
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light) {
        // Only rotates; the real renderer also flips and shifts the pose before drawing the model.
        pose.pushPose();
        float age = entity.f_19797_ + partialTicks;
        m_7523_(entity, pose, age, yaw, partialTicks);
        m_7546_(entity, pose, partialTicks);
        // Limb swing and amount are always zero here; the real renderer takes them from the
        // entity's walk animation.
        model.m_6973_(entity, 0.0F, 0.0F, age, entity.f_20885_, entity.f_19860_);
        model.m_7695_(pose, buffers.m_6299_(RenderType.entityCutout(m_5478_(entity))), light, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(pose, buffers, light, entity, 0.0F, 0.0F, partialTicks, age, entity.f_20885_, entity.f_19860_);
        }
        pose.popPose();
    }
}
