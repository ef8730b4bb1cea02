// Stand-in for the host's BlockState: one default state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60795_() {
        return block == Blocks.AIR;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return block.tags.contains(tag);
    }

    /**
     * Only the collision flag decides here; Minecraft derives this from the block's solidity.
     */
    public boolean m_60815_() {
        return !m_60795_() && block.properties.hasCollision;
    }

    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return m_60815_();
    }

    public float getExplosionResistance(BlockGetter level, BlockPos pos, Explosion explosion) {
        return block.properties.explosionResistance;
    }

    public boolean isFlammable(BlockGetter level, BlockPos pos, Direction face) {
        return block.properties.flammable;
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
