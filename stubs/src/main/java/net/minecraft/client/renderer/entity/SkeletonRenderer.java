// Stand-in for the host's SkeletonRenderer: a skeleton model with an armour layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class SkeletonRenderer extends HumanoidMobRenderer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {
    public SkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation body, ModelLayerLocation inner, ModelLayerLocation outer) {
        super(context, new SkeletonModel<>(context.m_174023_(body)), 0.5F);
        // Only the armour layer is added; the real skeleton renderer also gets held-item, head and
        // wing layers.
        m_115326_(new HumanoidArmorLayer<>(this, new SkeletonModel<>(context.m_174023_(inner)), new SkeletonModel<>(context.m_174023_(outer)), context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        return new ResourceLocation("textures/entity/skeleton/skeleton.png");
    }

    @Override
    protected boolean m_5936_(AbstractSkeleton entity) {
        return entity.m_142548_();
    }
}
