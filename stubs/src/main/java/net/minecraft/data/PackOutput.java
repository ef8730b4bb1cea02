// Stand-in for the host's PackOutput: a type only.
package net.minecraft.data;

public class PackOutput {
}
