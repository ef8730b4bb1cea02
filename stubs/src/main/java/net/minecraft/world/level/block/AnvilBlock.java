// Stand-in for the host's AnvilBlock.
package net.minecraft.world.level.block;

public class AnvilBlock extends Block {
    public AnvilBlock(Properties properties) {
        super(properties);
    }
}
