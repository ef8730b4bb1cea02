// Stand-in for the host's ModelLayers: the layer locations the mod names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Each id is the field's own name with layer main, not the entity path the real class uses.
 */
public class ModelLayers {
    public static final ModelLayerLocation f_171265_ = new ModelLayerLocation(new ResourceLocation("f_171265_"), "main");
    public static final ModelLayerLocation f_171236_ = new ModelLayerLocation(new ResourceLocation("f_171236_"), "main");
    public static final ModelLayerLocation f_171238_ = new ModelLayerLocation(new ResourceLocation("f_171238_"), "main");
    public static final ModelLayerLocation f_171239_ = new ModelLayerLocation(new ResourceLocation("f_171239_"), "main");
    public static final ModelLayerLocation f_171216_ = new ModelLayerLocation(new ResourceLocation("f_171216_"), "main");
    public static final ModelLayerLocation f_171217_ = new ModelLayerLocation(new ResourceLocation("f_171217_"), "main");
    public static final ModelLayerLocation f_171218_ = new ModelLayerLocation(new ResourceLocation("f_171218_"), "main");
    public static final ModelLayerLocation f_171223_ = new ModelLayerLocation(new ResourceLocation("f_171223_"), "main");
    public static final ModelLayerLocation f_171226_ = new ModelLayerLocation(new ResourceLocation("f_171226_"), "main");
    public static final ModelLayerLocation f_171227_ = new ModelLayerLocation(new ResourceLocation("f_171227_"), "main");
}
