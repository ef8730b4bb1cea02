// Stand-in for Tinkers' Construct's MaterialRegistry: a few materials by id.
package slimeknights.tconstruct.library.materials;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import slimeknights.tconstruct.library.materials.definition.IMaterial;
import slimeknights.tconstruct.library.materials.definition.MaterialId;

/**
 * Six fixed materials replace Tinkers' data-loaded set; an unknown id makes getMaterial throw.
 */
public class MaterialRegistry {
    public static final List<IMaterial> MATERIALS = List.of(material("iron"), material("hepatizon"), material("cobalt"),
            material("copper"), material("manyullyn"), material("wood"));

    private static IMaterial material(String name) {
        MaterialId id = new MaterialId(new ResourceLocation("tconstruct", name));
        return () -> id;
    }

    public static IMaterial getMaterial(MaterialId id) {
        return MATERIALS.stream().filter(m -> m.getIdentifier().equals(id)).findFirst().orElseThrow();
    }
}
