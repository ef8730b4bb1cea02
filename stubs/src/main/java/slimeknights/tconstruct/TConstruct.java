// Stand-in for Tinkers' Construct's TConstruct: its resource locations.
package slimeknights.tconstruct;

import net.minecraft.resources.ResourceLocation;

public class TConstruct {
    public static ResourceLocation getResource(String name) {
        return new ResourceLocation("tconstruct", name);
    }
}
