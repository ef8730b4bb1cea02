// Stand-in for Tinkers' Construct's TinkerTools: the tools and plate armour the mod builds.
package slimeknights.tconstruct.tools;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * Tools here are plain, unregistered Items made at class load, not Tinkers' registered modifiable
 * tools.
 */
public class TinkerTools {
    public static final Supplier<Item> sword = tool();
    public static final Supplier<Item> cleaver = tool();
    public static final Supplier<Item> sledgeHammer = tool();
    public static final EnumObject<ArmorItem.Type, Item> plateArmor = new EnumObject<>(new EnumMap<>(ArmorItem.Type.class));

    static {
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            plateArmor.values.put(type, new ArmorItem(new Item.Properties().m_41487_(1)));
        }
    }

    private static Supplier<Item> tool() {
        Item item = new Item(new Item.Properties().m_41487_(1));
        return () -> item;
    }

    public record EnumObject<K, V>(Map<K, V> values) {
        public V get(K key) {
            return values.get(key);
        }
    }
}
