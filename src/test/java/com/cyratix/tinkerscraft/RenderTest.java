/*
 * Draws mod entities through the renderer that Launcher.RENDERERS holds for each type. It records
 * every RenderType a renderer asks of the buffer callback and every op the PoseStack logs, then
 * checks glow layers, scales, bobbing offsets and that each tinkerscraft texture exists as a
 * classpath resource. Both asked and pose belong to the test instance and keep growing across
 * render calls unless cleared, so later checks also see what was drawn earlier in the same test.
 */
package com.cyratix.tinkerscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyratix.tinkerscraft.items.GrenadeEntity;
import com.cyratix.tinkerscraft.items.ItemsRegister;
import com.cyratix.tinkerscraft.items.MolotovEntity;
import com.cyratix.tinkerscraft.mobs.EntitiesRegister;
import com.cyratix.tinkerscraft.mobs.bats.Vampire;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.Test;

class RenderTest extends ModTest {
    private final List<RenderType> asked = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render(Entity entity) {
        EntityRenderer renderer = Launcher.RENDERERS.get(entity.m_6095_());
        // The callback only records each requested RenderType and hands back null, and 15 is
        // passed as the last argument.
        renderer.m_7392_(entity, 0, 0, pose, type -> {
            asked.add(type);
            return null;
        }, 15);
    }

    /**
     * The expected layer built through m_110488_ for tinkerscraft:textures/entity/<path>.png.
     */
    private static RenderType glow(String path) {
        return RenderType.m_110488_(new ResourceLocation("tinkerscraft", "textures/entity/" + path + ".png"));
    }

    @Test
    void everyEntityTypeDrawsWithItsLayersAndTextures() {
        Level level = new Level(true);
        for (var type : EntitiesRegister.ENTITY_TYPES.getEntries()) {
            assertNotNull(Launcher.RENDERERS.get(type.get()), type.getId().toString());
        }
        render(EntitiesRegister.BONELORD.get().m_20615_(level));
        assertTrue(asked.contains(glow("skeleton/bone_lord_glow")));
        asked.clear();
        // asked is not cleared here, so the loop below also checks the longdead's, nether lord's
        // and revenant's textures.
        render(EntitiesRegister.LONGDEAD.get().m_20615_(level));
        assertTrue(asked.contains(glow("skeleton/bone_lord_glow")));
        render(EntitiesRegister.NETHER_BONELORD.get().m_20615_(level));
        assertTrue(pose.ops.contains("scale 1.2 1.2 1.2"));
        render(EntitiesRegister.REVENANT.get().m_20615_(level));
        assertTrue(asked.contains(glow("zombie/revenant_glow")));
        for (RenderType type : asked) {
            if (type.texture().getNamespace().equals("tinkerscraft")) {
                assertNotNull(getClass().getResource("/assets/tinkerscraft/" + type.texture().getPath()), type.toString());
            }
        }
        asked.clear();
        render(new GrenadeEntity(level, 0, 0, 0));
        render(new MolotovEntity(level, 0, 0, 0));
        // Each projectile asks for exactly one RenderType, the item one for its registry id, in
        // drawing order.
        assertEquals(List.of(RenderType.item(ItemsRegister.GRENADE.getId()), RenderType.item(ItemsRegister.MOLOTOV.getId())), asked);
    }

    @Test
    void vampireIsSmallAndBobsUnlessResting() {
        Vampire vampire = EntitiesRegister.VAMPIRE.get().m_20615_(new Level(true));
        vampire.f_19797_ = 10;
        render(vampire);
        vampire.setResting(true);
        render(vampire);
        // Both draws, awake and resting, scale by 0.35.
        assertEquals(2, pose.ops.stream().filter("scale 0.35 0.35 0.35"::equals).count());
        // The awake draw bobs by (float) cos(3.0) * 0.1F with f_19797_ at 10, while the resting
        // one uses a fixed -0.1.
        assertTrue(pose.ops.contains("translate 0.0 " + (float) Math.cos(3.0F) * 0.1F + " 0.0"));
        assertTrue(pose.ops.contains("translate 0.0 -0.1 0.0"));
        assertTrue(asked.contains(RenderType.entityCutout(new ResourceLocation("tinkerscraft:textures/entity/bat/vampire.png"))));
        assertNotNull(getClass().getResource("/assets/tinkerscraft/textures/entity/bat/vampire.png"));
    }
}
