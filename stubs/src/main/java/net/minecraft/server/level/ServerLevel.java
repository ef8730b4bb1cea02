// Stand-in for the host's ServerLevel: a Level with a registry access and a structure manager.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final StructureManager structureManager = new StructureManager();

    public ServerLevel() {
        super(false);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public StructureManager m_215010_() {
        return structureManager;
    }
}
