// Stand-in for the host's StructureManager: the structure starts put into it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.Vec3;

public class StructureManager {
    public final List<StructureStart> starts = new ArrayList<>();

    public StructureStart m_220494_(BlockPos pos, Structure structure) {
        Vec3 centre = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
        // No match gives null here, unlike Minecraft, which returns an invalid start.
        return starts.stream().filter(s -> s.structure() == structure && s.box().contains(centre)).findFirst().orElse(null);
    }
}
