/*
 * Registers one creative tab under the "tinkerscraft" id with an ardite ingot icon. The handler
 * runs on the mod bus and fills that tab with items from both item registers. The tab only exists
 * once CREATIVE_TABS is attached to the mod event bus.
 */
package com.cyratix.tinkerscraft.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomModTab {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, "tinkerscraft");
    /**
     * The builder runs lazily when the register fires. The icon is a supplier as well, so the
     * ardite ingot is looked up only when the icon is asked for, after items are registered.
     */
    public static final RegistryObject<CreativeModeTab> CUSTOM_TAB = CREATIVE_TABS.register("tinkerscraft", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.tinkerscraft"))
                    .m_257737_(() -> new ItemStack(ItemRegister.ARDITE_INGOT.get()))
                    .m_257652_());


    @SubscribeEvent
    public static void onCreativeTabBuild(BuildCreativeModeTabContentsEvent event) {
        // Resource keys are interned, so comparing by reference is enough to pick out this tab and
        // skip every other tab's build event.
        if (event.getTabKey() == CUSTOM_TAB.getKey()) {
            // The order of these calls is the order items appear in the tab. The list mixes
            // entries from ItemRegister (namespace "tconstruct") and ItemsRegister (namespace
            // "tinkerscraft").
            event.accept(ItemRegister.ARDITE_INGOT);
            event.accept(ItemRegister.ARDITE_NUGGET);
            event.accept(ItemRegister.ARDITE_BLOCK);
            event.accept(ItemRegister.ARDITE_ORE);
            event.accept(ItemRegister.RAW_ARDITE_BLOCK);
            event.accept(ItemRegister.RAW_ARDITE);
            event.accept(ItemsRegister.SILVER_INGOT);
            event.accept(ItemsRegister.SILVER_NUGGET);
            event.accept(ItemsRegister.SILVER_ORE);
            event.accept(ItemsRegister.DEEPSLATE_SILVER_ORE);
            event.accept(ItemsRegister.SILVER_BLOCK);
            event.accept(ItemsRegister.RAW_SILVER);
            event.accept(ItemsRegister.RAW_SILVER_BLOCK);
            event.accept(ItemsRegister.ARDITE_PLATFORM);
            event.accept(ItemsRegister.SILVER_PLATFORM);
            event.accept(ItemsRegister.GREEN_APPLE);
            event.accept(ItemsRegister.GRENADE);
            event.accept(ItemsRegister.MOLOTOV);
            event.accept(ItemsRegister.MOLTEN_ARDITE_BUCKET);
            event.accept(ItemsRegister.REVENANT_SPAWN_EGG);
            event.accept(ItemsRegister.BONELORD_SPAWN_EGG);
            event.accept(ItemsRegister.NETHER_BONELORD_SPAWN_EGG);
            event.accept(ItemsRegister.LONGDEAD_SPAWN_EGG);
            event.accept(ItemsRegister.VAMPIRE_SPAWN_EGG);
        }
    }
}
