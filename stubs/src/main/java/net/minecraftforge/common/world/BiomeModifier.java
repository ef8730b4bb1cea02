// Stand-in for Forge's BiomeModifier: a type only.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
