// Stand-in for the host's PoseStack: keeps its transforms in a list.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs calls as text, where the real class multiplies matrices.
 */
public class PoseStack {
    public final List<String> ops = new ArrayList<>();

    public void m_85841_(float x, float y, float z) {
        ops.add("scale " + x + " " + y + " " + z);
    }

    public void m_252880_(float x, float y, float z) {
        ops.add("translate " + x + " " + y + " " + z);
    }

    public void rotateY(float degrees) {
        ops.add("rotateY " + degrees);
    }

    public void pushPose() {
        ops.add("push");
    }

    public void popPose() {
        ops.add("pop");
    }
}
