// Stand-in for the host's VertexConsumer: a buffer the models draw into.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
