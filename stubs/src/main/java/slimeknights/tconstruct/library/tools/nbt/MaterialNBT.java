// Stand-in for Tinkers' Construct's MaterialNBT: the materials of a tool, in part order.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.ArrayList;
import java.util.List;

import slimeknights.tconstruct.library.materials.definition.IMaterial;

/**
 * Unlike Tinkers', holds a plain list and never converts to NBT.
 */
public record MaterialNBT(List<IMaterial> materials) {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<IMaterial> materials = new ArrayList<>();

        public Builder add(IMaterial material) {
            materials.add(material);
            return this;
        }

        public MaterialNBT build() {
            return new MaterialNBT(List.copyOf(materials));
        }
    }
}
