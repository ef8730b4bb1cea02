// Stand-in for the host's Structure.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
