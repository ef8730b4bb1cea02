// Stand-in for the host's CompoundTag.
package net.minecraft.nbt;

public class CompoundTag {
}
