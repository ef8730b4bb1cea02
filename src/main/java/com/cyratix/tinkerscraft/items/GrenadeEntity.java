/*
 * A thrown projectile for the grenade item. When it hits anything outside the client-flagged
 * level, it builds a power-4 GrenadeExplosion that destroys blocks. If the explosion start event
 * is not cancelled, it runs the explosion and sends an explode packet to nearby players. The
 * projectile then removes itself. Its item stack goes to clients as extra spawn data.
 */
package com.cyratix.tinkerscraft.items;

import com.cyratix.tinkerscraft.items.grenade.GrenadeExplosion;
import com.cyratix.tinkerscraft.mobs.EntitiesRegister;

import javax.annotation.Nonnull;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

import slimeknights.tconstruct.gadgets.entity.EFLNEntity;

public class GrenadeEntity extends ThrowableItemProjectile implements IEntityAdditionalSpawnData {

    EFLNEntity eflnEntity;
    /**
     * The constructor used by the registered entity type's factory.
     */
    public GrenadeEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Used by Grenade when a player throws it; the thrower is passed to the parent.
     */
    public GrenadeEntity(Level level, LivingEntity thrower) {
        super(EntitiesRegister.GRENADE.get(), thrower, level);
    }
    public GrenadeEntity(Level worldIn, double x, double y, double z) {
        super(EntitiesRegister.GRENADE.get(), x, y, z, worldIn);
    }
    @Override
    protected Item m_7881_() {
        return ItemsRegister.GRENADE.get();
    }

    @Override
    protected void m_6532_(HitResult result) {
        if (!m_9236_().f_46443_) {
            // Arguments: this entity as the source, two nulls, the current position, power 4,
            // false, and block destruction.
            GrenadeExplosion explosion = new GrenadeExplosion(this.m_9236_(), this, null, null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4, false, Explosion.BlockInteraction.DESTROY);

            // The start event returns true when a listener cancels it. In that case nothing
            // explodes, but the projectile is still removed below.
            if (!ForgeEventFactory.onExplosionStart(m_9236_(), explosion)) {
                // The explosion's two stages run in this order; the second gets false.
                explosion.m_46061_();
                explosion.m_46075_(false);
                if (m_9236_() instanceof ServerLevel serverLevel) {
                    // Send the explosion to every player within 64 blocks
                    for (ServerPlayer player : serverLevel.m_6907_()) {
                        // This is a squared distance: 64 * 64 = 4096, so no square root is needed.
                        if (player.m_20280_(this) < (4096.0D)) {
                            // The packet carries radius 6, the explosion's block list and the
                            // knockback this player took from the hit-player map. For a player not
                            // in that map, get returns null.
                            player.f_8906_.m_9829_(
                                    new ClientboundExplodePacket(
                                            this.m_20185_(), this.m_20186_(), this.m_20189_(),
                                            6,
                                            explosion.m_46081_(),
                                            explosion.m_46078_().get(player)
                                    )
                            );
                        }
                    }
                }
            }
            // Removal happens whether or not the explosion ran, so a cancelled grenade does not
            // survive to hit again.
            this.m_146870_();
        }
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // The write here must match the read in readSpawnData, so the client copy gets the same
        // item stack.
        buffer.m_130055_(this.m_37454_());
    }

    @Override
    public void readSpawnData(FriendlyByteBuf additionalData) {
        this.m_37446_(additionalData.m_130267_());
    }

    @Nonnull
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // The framework's spawning packet is needed for writeSpawnData to be sent with the spawn.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
