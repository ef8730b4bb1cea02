// Stand-in for Forge's DatapackBuiltinEntriesProvider: writes the built entries of the given mods.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * The pack output and registry lookup are ignored here.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.builder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        builder.build().forEach((registry, entries) -> entries.forEach((key, value) -> {
            String namespace = key.location().getNamespace();
            if (modIds.contains(namespace)) {
                // Values go out unencoded, where Forge writes them as JSON.
                output.accept("data/" + namespace + "/" + registry.location().getPath() + "/" + key.location().getPath() + ".json", value);
            }
        }));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Datapack builtin entries";
    }
}
