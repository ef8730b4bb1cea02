// Stand-in for the host's ServerLevel: a Level with a registry access, a structure manager and the particles it sends.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final StructureManager structureManager = new StructureManager();
    public final List<ParticleOptions> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only records the particle and counts every player; Minecraft sends packets and counts
        // only players near the point.
        particles.add(particle);
        return m_6907_().size();
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public StructureManager m_215010_() {
        return structureManager;
    }
}
