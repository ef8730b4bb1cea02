// Stand-in for the host's ModelManager: an empty holder.
package net.minecraft.client.resources.model;

public class ModelManager {
}
