// Stand-in for the host's mod loader: loads the mod as Forge does and prints what it registered.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    /** The registries, in the order Forge fires their registration. */
    public static final List<ResourceKey<? extends Registry<?>>> ORDER = List.of(ForgeRegistries.Keys.FLUID_TYPES,
            Registries.f_256747_, Registries.FLUID, Registries.ITEM, Registries.ENTITY_TYPE, Registries.f_279569_);
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, List<ItemStack>> TABS = new LinkedHashMap<>();
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static boolean constructed;
    private static boolean loaded;

    public static void main(String[] args) {
        if (args.length > 0 && args[0].equals("data")) {
            runData().forEach((path, entry) -> System.out.println(path + " = " + entry));
            return;
        }
        load();
        for (ResourceKey<? extends Registry<?>> key : ORDER) {
            System.out.println("registry " + key.location() + ": " + registry(key).getEntries().keySet());
        }
        ForgeRegistries.ENTITY_TYPES.getEntries().forEach((id, type) -> {
            SpawnPlacements.Data spawn = SpawnPlacements.DATA.get(type);
            System.out.println("entity " + id + ": attributes " + (DefaultAttributes.SUPPLIERS.containsKey(type)
                    ? DefaultAttributes.get(type).values().entrySet().stream().map(e -> e.getKey().name() + "=" + e.getValue()).toList() : "none")
                    + ", spawn placement " + (spawn == null ? "none" : spawn.placement() + " " + spawn.heightmap())
                    + ", renderer " + RENDERERS.get(type).getClass().getSimpleName());
        });
        ItemBlockRenderTypes.FLUID_LAYERS.forEach((fluid, type) -> System.out.println("render layer " + ForgeRegistries.FLUIDS.getKey(fluid) + ": " + type));
        TABS.forEach((id, entries) -> System.out.println("tab " + id + " (icon " + ForgeRegistry.of(Registries.f_279569_).getValue(id).getIconItem().m_41720_()
                + "): " + entries.stream().map(ItemStack::m_41720_).toList()));
    }

    /** Constructs the @Mod class with the mod bus current, joins the subscribers and fires registration. */
    private static synchronized void construct() {
        if (constructed) {
            return;
        }
        constructed = true;
        List<Class<?>> classes = modClasses();
        Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        Language.load(main.getAnnotation(Mod.class).value());
        try {
            main.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers that list the client dist are joined, as on a Forge client;
            // subscribers listing only the dedicated server are left out.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only these six registries get a RegisterEvent, where Forge fires one for every registry.
        ORDER.forEach(key -> MOD_BUS.post(new RegisterEvent(key)));
    }

    /** Loads the mod once and runs the lifecycle events after registration. */
    public static synchronized void load() {
        construct();
        if (loaded) {
            return;
        }
        loaded = true;
        MOD_BUS.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        MOD_BUS.post(common);
        common.work.forEach(Runnable::run);
        MOD_BUS.post(new FMLClientSetupEvent());
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        MOD_BUS.post(renderers);
        renderers.renderers.forEach((type, provider) -> RENDERERS.put(type, provider.create(new EntityRendererProvider.Context())));
        // Tab contents are gathered once at load, while Forge fires this event each time a tab's
        // display items are rebuilt.
        ForgeRegistry.of(Registries.f_279569_).getEntries().keySet().forEach(id -> {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(ResourceKey.<CreativeModeTab>m_135785_(Registries.f_279569_, id));
            MOD_BUS.post(event);
            TABS.put(id, event.entries);
        });
    }

    /** Fires GatherDataEvent after registration and runs the providers added; returns each entry by path. */
    public static Map<String, Object> runData() {
        construct();
        DataGenerator generator = new DataGenerator();
        // The lookup future completes with null, so providers that read registries from it get
        // null, where Forge hands them a real lookup.
        MOD_BUS.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(null)));
        Map<String, Object> entries = new LinkedHashMap<>();
        for (DataProvider provider : generator.getProviders()) {
            provider.run(entries::put).join();
        }
        return entries;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ForgeRegistry<?> registry(ResourceKey<? extends Registry<?>> key) {
        return ForgeRegistry.of((ResourceKey) key);
    }

    private static List<Class<?>> modClasses() {
        try {
            Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(root)) {
                return files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(p -> p.endsWith(".class"))
                        .filter(p -> !p.startsWith("net/") && !p.startsWith("com/mojang/") && !p.startsWith("slimeknights/"))
                        .<Class<?>>map(p -> load(p.substring(0, p.length() - 6).replace('/', '.'))).toList();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, false, Launcher.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
