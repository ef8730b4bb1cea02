// Stand-in for the host's ItemStack: an item and a count, an enchanted mark and plain tag data.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    public boolean enchanted;
    public final Map<String, Object> tag = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    /**
     * A null item throws here; the host accepts it and gives an empty stack.
     */
    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    public boolean m_41619_() {
        return item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }
}
