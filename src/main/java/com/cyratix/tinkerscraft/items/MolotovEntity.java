/*
 * A projectile that carries the thrown stack and turns an impact into a fire blast. When a hit is
 * handled with f_46443_ false, a struck LivingEntity gets m_20254_(20) unless its m_5825_ is true.
 * Then a MolotovExplosion of size 4 with fire runs at the projectile's position, each nearby
 * ServerPlayer is sent an explode packet, and the projectile removes itself. The stack is written
 * to and read back from the spawn data, so both sides hold the same item.
 */
package com.cyratix.tinkerscraft.items;

import com.cyratix.tinkerscraft.items.grenade.MolotovExplosion;
import com.cyratix.tinkerscraft.mobs.EntitiesRegister;

import javax.annotation.Nonnull;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

public class MolotovEntity extends ThrowableItemProjectile implements IEntityAdditionalSpawnData {

    /**
     * Unlike the two constructors below, the entity type here comes from the caller rather than
     * from EntitiesRegister.MOLOTOV.
     */
    public MolotovEntity(EntityType<? extends MolotovEntity> type, Level world) {
        super(type, world);
    }

    /**
     * Molotov uses this constructor when throwing, so the projectile is tied to the throwing
     * player.
     */
    public MolotovEntity(Level world, LivingEntity entity) {
        super(EntitiesRegister.MOLOTOV.get(), entity, world);
    }

    public MolotovEntity(Level worldIn, double x, double y, double z) {
        super(EntitiesRegister.MOLOTOV.get(), x, y, z, worldIn);
    }

    @Override
    protected Item m_7881_() {
        return ItemsRegister.MOLOTOV.get();
    }

    @Override
    protected void m_6532_(HitResult result) {
        // When f_46443_ is true nothing happens here at all, not even removal.
        if (!this.m_9236_().f_46443_) {
            if (result.m_6662_() == HitResult.Type.ENTITY) {
                Entity entity = ((EntityHitResult) result).m_82443_();
                if (entity instanceof LivingEntity) {
                    if(!entity.m_5825_()) {
                        entity.m_20254_(20);
                    }
                }
            }

            // The projectile itself is the source entity, so MolotovExplosion consults its m_7077_
            // and m_7349_ for every block it scans.
            MolotovExplosion explosion = new MolotovExplosion(m_9236_(), this, null, null, m_20185_(), m_20186_(), m_20189_(), 4f, true, Explosion.BlockInteraction.DESTROY);
            // If a Forge listener cancels the start event, the projectile is removed without any
            // fire, push or packet.
            if (ForgeEventFactory.onExplosionStart(this.m_9236_(), explosion)) {
                m_146870_();
                return;
            }

            explosion.m_46061_();
            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_12436_, SoundSource.NEUTRAL, 1.0F, 0.8F / (m_9236_().m_213780_().m_188501_() * 0.8F + 1.6F));
            // This runs after m_46061_, which has already placed fire, hit entities and filled
            // m_46078_ with the player vectors read below.
            explosion.m_46075_(false);
            if (m_9236_() instanceof ServerLevel serverLevel) {
                for (ServerPlayer player : serverLevel.m_6907_()) {
                    // The threshold is 4096.0, which is 64 × 64. Each packet carries size 6F, the
                    // positions from m_46081_ and that player's own entry from m_46078_.
                    if (player.m_20280_(this) < 4096.0D) {
                        player.f_8906_.m_9829_(new ClientboundExplodePacket(m_20185_(), m_20186_(), m_20189_(), 6F, explosion.m_46081_(), explosion.m_46078_().get(player)));
                    }
                }
            }

            m_146870_();
        }
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // Exactly one item stack is written here and read back in readSpawnData, so the two
        // methods must stay in step.
        buffer.m_130055_(this.m_37454_());
    }

    @Override
    public void readSpawnData(FriendlyByteBuf additionalData) {
        m_37446_(additionalData.m_130267_());
    }

    @Nonnull
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet is what makes writeSpawnData and readSpawnData run for this
        // entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
