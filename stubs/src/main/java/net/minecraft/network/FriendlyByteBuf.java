// Stand-in for the host's FriendlyByteBuf: writes and reads an item stack by registry id and count.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        try {
            // Writes the name and an int count, no tag; the real buffer writes a numeric id, byte
            // count and tag.
            out.writeBoolean(!stack.m_41619_());
            if (!stack.m_41619_()) {
                out.writeUTF(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
                out.writeInt(stack.getCount());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public ItemStack m_130267_() {
        try {
            if (in == null) {
                in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            }
            return in.readBoolean() ? new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.readUTF())), in.readInt()) : ItemStack.EMPTY;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
