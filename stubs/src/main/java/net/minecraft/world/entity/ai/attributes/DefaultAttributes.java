// Stand-in for the host's DefaultAttributes: the attribute supplier of each living type.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();

    static {
        // Only the player type is registered here, so get throws for every other type; the host's
        // table covers each vanilla living type.
        SUPPLIERS.put(EntityType.PLAYER, Mob.m_21552_().m_22266_(Attributes.f_22281_).m_22265_());
    }

    public static AttributeSupplier get(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes registered for " + type);
        }
        return supplier;
    }
}
