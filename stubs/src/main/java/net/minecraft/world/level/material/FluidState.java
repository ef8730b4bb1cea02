// Stand-in for the host's FluidState: only the empty state is used.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();

    public float getExplosionResistance(BlockGetter level, BlockPos pos, Explosion explosion) {
        return 0;
    }
}
