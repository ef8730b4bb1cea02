// Stand-in for the host's Registry: entries by key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    public final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public T m_6246_(ResourceKey<T> key) {
        return entries.get(key);
    }
}
