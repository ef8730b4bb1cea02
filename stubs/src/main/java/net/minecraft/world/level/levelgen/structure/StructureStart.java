// Stand-in for the host's StructureStart: a structure over a box, valid when it has pieces.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.world.phys.AABB;

public record StructureStart(Structure structure, AABB box, boolean valid) {
    public boolean m_73603_() {
        return valid;
    }
}
