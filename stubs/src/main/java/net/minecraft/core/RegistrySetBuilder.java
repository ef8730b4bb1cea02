// Stand-in for the host's RegistrySetBuilder: runs registry bootstraps in the order added.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Its build gives plain maps, where the real builder takes registries and returns a lookup
 * provider.
 */
public class RegistrySetBuilder {
    private record Step<T>(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
    }

    private final List<Step<?>> steps = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        steps.add(new Step<>(key, bootstrap));
        return this;
    }

    /** Runs every bootstrap; returns the entries by registry key, then entry key, in order. */
    public Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> build() {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> all = new LinkedHashMap<>();
        steps.forEach(step -> run(step, all));
        return all;
    }

    private static <T> void run(Step<T> step, Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> all) {
        Map<ResourceKey<?>, Object> entries = all.computeIfAbsent(step.registry(), k -> new LinkedHashMap<>());
        step.bootstrap().run(new BootstapContext<T>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                entries.put(key, value);
                return new Holder.Reference<>(key, value);
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                return new HolderGetter<S>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public Holder.Reference<S> m_255043_(ResourceKey<S> key) {
                        // Sees only entries put by earlier steps or earlier in this one; the real
                        // builder gives lazy references checked after every bootstrap.
                        Object value = all.getOrDefault(registry, Map.of()).get(key);
                        if (value == null) {
                            throw new IllegalStateException("Missing key: " + key);
                        }
                        return new Holder.Reference<>(key, (S) value);
                    }

                    @Override
                    public HolderSet.Named<S> m_254956_(TagKey<S> tag) {
                        return new HolderSet.Named<>(tag);
                    }
                };
            }
        });
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
