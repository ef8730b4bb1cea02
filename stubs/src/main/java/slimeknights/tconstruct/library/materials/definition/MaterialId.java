// Stand-in for Tinkers' Construct's MaterialId.
package slimeknights.tconstruct.library.materials.definition;

import net.minecraft.resources.ResourceLocation;

public class MaterialId extends ResourceLocation {
    public MaterialId(ResourceLocation id) {
        super(id.getNamespace(), id.getPath());
    }
}
