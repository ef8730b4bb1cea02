// Stand-in for Tinkers' Construct's PlatformBlock.
package slimeknights.tconstruct.shared.block;

import net.minecraft.world.level.block.Block;

public class PlatformBlock extends Block {
    public PlatformBlock(Properties properties) {
        super(properties);
    }
}
