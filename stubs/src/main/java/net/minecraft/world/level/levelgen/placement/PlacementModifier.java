// Stand-in for the host's PlacementModifier: a type only.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
