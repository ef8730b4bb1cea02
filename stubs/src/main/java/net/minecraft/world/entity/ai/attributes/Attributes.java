// Stand-in for the host's Attributes: the attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("f_22276_", 20.0);
    public static final Attribute f_22277_ = new Attribute("f_22277_", 32.0);
    public static final Attribute f_22279_ = new Attribute("f_22279_", 0.7);
    public static final Attribute f_22281_ = new Attribute("f_22281_", 2.0);
    public static final Attribute f_22287_ = new Attribute("f_22287_", 0.0);
}
