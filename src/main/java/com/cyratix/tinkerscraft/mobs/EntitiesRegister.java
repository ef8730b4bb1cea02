/*
 * Declares seven entity types on one deferred register: five MONSTER mobs and two MISC throwables,
 * each with its own size. Only the four undead mobs get a custom client factory. Once the types
 * are filled, the attribute handler pairs each of the five monster types with the attribute set
 * built by its own class; the throwables get none.
 */
package com.cyratix.tinkerscraft.mobs;

import com.cyratix.tinkerscraft.items.GrenadeEntity;
import com.cyratix.tinkerscraft.items.MolotovEntity;
import com.cyratix.tinkerscraft.mobs.bats.Vampire;
import com.cyratix.tinkerscraft.mobs.skeletons.BoneLord;
import com.cyratix.tinkerscraft.mobs.skeletons.Longdead;
import com.cyratix.tinkerscraft.mobs.skeletons.NetherBoneLord;
import com.cyratix.tinkerscraft.mobs.zombie.Revenant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's entity types under "tinkerscraft" and gives each mob type its attributes on
 * the mod bus. The four mobs with a spawn-packet constructor use it as their client factory.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntitiesRegister {
    /**
     * TinkersCraft attaches this register to the mod bus. Each lambda below runs only when the
     * register fires, so no EntityType is built when the class loads.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tinkerscraft");

    /**
     * Each entry repeats its registry name as the last builder argument, so a rename must change
     * both strings. The float pair differs per type and must match the mob's model.
     */
    public static final RegistryObject<EntityType<BoneLord>> BONELORD = ENTITY_TYPES.register("bonelord", () -> EntityType.Builder
            .<BoneLord>m_20704_(BoneLord::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).setCustomClientFactory(BoneLord::new).m_20712_("bonelord"));
    public static final RegistryObject<EntityType<Longdead>> LONGDEAD = ENTITY_TYPES.register("longdead", () -> EntityType.Builder
            .<Longdead>m_20704_(Longdead::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).setCustomClientFactory(Longdead::new).m_20712_("longdead"));
    public static final RegistryObject<EntityType<NetherBoneLord>> NETHER_BONELORD = ENTITY_TYPES.register("nether_bonelord", () -> EntityType.Builder
            .<NetherBoneLord>m_20704_(NetherBoneLord::new, MobCategory.MONSTER).m_20699_(0.7F, 2.4F).setCustomClientFactory(NetherBoneLord::new).m_20712_("nether_bonelord"));
    public static final RegistryObject<EntityType<Revenant>> REVENANT = ENTITY_TYPES.register("revenant", () -> EntityType.Builder
            .<Revenant>m_20704_(Revenant::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).setCustomClientFactory(Revenant::new).m_20712_("revenant"));
    /**
     * Vampire sets no client factory, unlike the four mobs above, so it is absent from ItemsTest's
     * client-factory check.
     */
    public static final RegistryObject<EntityType<Vampire>> VAMPIRE = ENTITY_TYPES.register("vampire", () -> EntityType.Builder
            .<Vampire>m_20704_(Vampire::new, MobCategory.MONSTER).m_20699_(0.5F, 0.9F).m_20712_("vampire"));
    /**
     * The molotov and grenade are MISC rather than MONSTER, and no attributes are put for them
     * below.
     */
    public static final RegistryObject<EntityType<MolotovEntity>> MOLOTOV = ENTITY_TYPES.register("molotov", () -> EntityType.Builder
            .<MolotovEntity>m_20704_(MolotovEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("molotov"));
    public static final RegistryObject<EntityType<GrenadeEntity>> GRENADE = ENTITY_TYPES.register("grenade", () -> EntityType.Builder
            .<GrenadeEntity>m_20704_(GrenadeEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("grenade"));

    /**
     * Runs on the mod bus after registration, so each get() in this method returns a filled type.
     */
    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Each put() takes the built supplier. Every MONSTER type registered above has exactly one
        // line here, so a new mob needs a new line.
        event.put(BONELORD.get(), BoneLord.m_32166_().m_22265_());
        event.put(LONGDEAD.get(), Longdead.m_32166_().m_22265_());
        event.put(NETHER_BONELORD.get(), NetherBoneLord.m_32166_().m_22265_());
        // Revenant builds its attributes through a different static method from the three
        // skeletons.
        event.put(REVENANT.get(), Revenant.m_34328_().m_22265_());
        // Vampire's builder comes from its own class, which sets 10.0D, 2.0D and 16.0D on three
        // attributes.
        event.put(VAMPIRE.get(), Vampire.createAttributes().m_22265_());
    }
}
