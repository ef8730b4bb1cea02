package com.cyratix.tinkerscraft.mobs.render.bats;

import com.cyratix.tinkerscraft.mobs.bats.Vampire;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

/**
 * Bat-shaped model for Vampire, baked from the bat layer. The wings flap while flying and stay
 * folded while resting.
 */
public class VampireModel extends HierarchicalModel<Vampire> {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightWing;
    private final ModelPart leftWing;

    public VampireModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        // The wings hang from the body, so they move with it.
        this.rightWing = this.body.m_171324_("right_wing");
        this.leftWing = this.body.m_171324_("left_wing");
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(Vampire entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The head follows the look angles, given in degrees.
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);

        if (entity.m_27452_()) {
            // Resting: both wings wrapped around the body at fixed angles.
            this.rightWing.f_104204_ = 1.5F;
            this.leftWing.f_104204_ = -1.5F;
        } else {
            // Flying: the wings beat in mirror, one angle negated.
            float flap = Mth.m_14089_(ageInTicks * 1.3F) * (float) Math.PI * 0.25F;
            this.rightWing.f_104204_ = flap;
            this.leftWing.f_104204_ = -flap;
        }
    }
}
