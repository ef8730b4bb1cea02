// Stand-in for the host's Blocks: the vanilla blocks the mod names, plus air.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * These blocks carry only collision, flammability and strength, where Minecraft's also set
     * sound, map colour and more.
     */
    public static final Block AIR = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_50050_ = new LeavesBlock(Properties.m_284310_().flammable());
    public static final Block f_50055_ = new LeavesBlock(Properties.m_284310_().flammable());
    public static final Block f_50134_ = new Block(Properties.m_284310_());
    public static final Block f_50135_ = new Block(Properties.m_284310_());
    public static final Block f_50136_ = new Block(Properties.m_284310_());
    public static final Block f_50083_ = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_50084_ = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_50185_ = pane();
    public static final Block f_50303_ = pane();
    public static final Block f_50304_ = pane();
    public static final Block f_50305_ = pane();
    public static final Block f_50306_ = pane();
    public static final Block f_50307_ = pane();
    public static final Block f_50361_ = pane();
    public static final Block f_50362_ = pane();
    public static final Block f_50363_ = pane();
    public static final Block f_50364_ = pane();
    public static final Block f_50365_ = pane();
    public static final Block f_50366_ = pane();
    public static final Block f_50367_ = pane();
    public static final Block f_50368_ = pane();
    public static final Block f_50369_ = pane();
    public static final Block f_50370_ = pane();
    public static final Block f_50371_ = pane();

    static {
        // Each block is named after its field, so toString shows that name, not Minecraft's
        // registry path.
        for (java.lang.reflect.Field field : Blocks.class.getFields()) {
            try {
                ((Block) field.get(null)).name = "minecraft:" + field.getName();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Block pane() {
        return new Block(Properties.m_284310_().m_60913_(0.3F, 0.3F));
    }
}
