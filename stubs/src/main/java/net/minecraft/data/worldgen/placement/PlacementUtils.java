// Stand-in for the host's PlacementUtils: the shared placement modifier the mod names.
package net.minecraft.data.worldgen.placement;

import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier f_195358_ = new PlacementModifier() {
        @Override
        public String toString() {
            return "PlacementUtils.f_195358_";
        }
    };
}
