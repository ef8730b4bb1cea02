// Stand-in for Forge's PlayMessages.SpawnEntity: the spawn packet and its client side.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class PlayMessages {
    /**
     * This carries only the type, the position and the extra data, while Forge's packet also sends
     * the entity id, UUID, rotation and motion.
     */
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        private final EntityType<?> type;
        private final double x;
        private final double y;
        private final double z;
        private final FriendlyByteBuf data = new FriendlyByteBuf();

        SpawnEntity(Entity entity) {
            type = entity.m_6095_();
            x = entity.m_20185_();
            y = entity.m_20186_();
            z = entity.m_20189_();
            if (entity instanceof IEntityAdditionalSpawnData extra) {
                extra.writeSpawnData(data);
            }
        }

        /** The client's handling: makes the entity in the client level. */
        public Entity handle(Level clientLevel) {
            Entity entity = type.customClientSpawn(this, clientLevel);
            if (entity == null) {
                entity = type.m_20615_(clientLevel);
            }
            entity.setPos(x, y, z);
            if (entity instanceof IEntityAdditionalSpawnData extra) {
                extra.readSpawnData(data);
            }
            clientLevel.m_7967_(entity);
            return entity;
        }
    }
}
