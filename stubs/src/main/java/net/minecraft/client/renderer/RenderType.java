// Stand-in for the host's RenderType: a name and an optional texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Only a name and texture; real render types also carry drawing state.
 */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110466_() {
        return new RenderType("m_110466_", null);
    }

    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("m_110488_", texture);
    }

    public static RenderType entityCutout(ResourceLocation texture) {
        return new RenderType("entityCutout", texture);
    }

    public static RenderType item(ResourceLocation itemId) {
        return new RenderType("item", itemId);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + " " + texture;
    }
}
