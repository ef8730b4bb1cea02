// Stand-in for the host's ModelPart: children by name and three rotations.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    private final Map<String, ModelPart> children = new LinkedHashMap<>();
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    public ModelPart m_171324_(String name) {
        return children.computeIfAbsent(name, n -> new ModelPart());
    }

    /**
     * Only visits children; the real part also applies its rotations and draws cubes.
     */
    public void render(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        for (ModelPart child : children.values()) {
            child.render(pose, buffer, light, overlay, r, g, b, a);
        }
    }
}
