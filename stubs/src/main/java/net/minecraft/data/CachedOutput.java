// Stand-in for the host's CachedOutput: a sink for generated entries.
package net.minecraft.data;

public interface CachedOutput {
    void accept(String path, Object entry);
}
