/*
 * Binds each custom entity type to the renderer that draws it on the client. The class subscribes
 * on the mod event bus for the client side only, and its one static handler answers the
 * renderer-registration event by pairing each EntitiesRegister entry with a renderer constructor
 * reference.
 */
package com.cyratix.tinkerscraft.mobs.render;

import com.cyratix.tinkerscraft.mobs.EntitiesRegister;
import com.cyratix.tinkerscraft.mobs.render.bats.VampireRender;
import com.cyratix.tinkerscraft.mobs.render.skeletons.BoneLordRender;
import com.cyratix.tinkerscraft.mobs.render.skeletons.NetherBoneLordRenderer;
import com.cyratix.tinkerscraft.mobs.render.zombies.RevenantRender;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModRenders {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Renderers are passed as constructor references, so none is built in this method; each is
        // made later from a context supplied by the event's caller.
        event.registerEntityRenderer(EntitiesRegister.NETHER_BONELORD.get(), NetherBoneLordRenderer::new);
        event.registerEntityRenderer(EntitiesRegister.BONELORD.get(), BoneLordRender::new);
        // LONGDEAD reuses BoneLordRender, so it gets the same bonelord texture and glow layers as
        // BONELORD.
        event.registerEntityRenderer(EntitiesRegister.LONGDEAD.get(), BoneLordRender::new);
        event.registerEntityRenderer(EntitiesRegister.REVENANT.get(), RevenantRender::new);
        event.registerEntityRenderer(EntitiesRegister.VAMPIRE.get(), VampireRender::new);
        // Both thrown entities share the stock ThrownItemRenderer rather than a custom renderer.
        event.registerEntityRenderer(EntitiesRegister.MOLOTOV.get(),ThrownItemRenderer::new);
        event.registerEntityRenderer(EntitiesRegister.GRENADE.get(),ThrownItemRenderer::new);

    }

}
