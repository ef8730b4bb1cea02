// Stand-in for the host's Level: block states, entities, a random source and what happened.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> f_46429_ = dimension("the_nether");
    public final boolean f_46443_;
    public RandomSource f_46441_ = RandomSource.m_216327_();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    public ResourceKey<Level> dimension = OVERWORLD;
    /** The light level everywhere, read by the monster spawn check. */
    public int light;
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    private static ResourceKey<Level> dimension(String name) {
        return ResourceKey.m_135785_(ResourceKey.<Level>createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation(name));
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        // Always empty here, where Minecraft gives the fluid held at that position.
        return FluidState.EMPTY;
    }

    /**
     * Always returns true and never checks height, unlike Minecraft, which refuses positions
     * outside the world.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos.m_7949_(), state);
        }
        return true;
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        blocks.remove(pos);
        if (drop) {
            Block.m_49840_(this, pos, new ItemStack(state.m_60734_()));
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return blocks.remove(pos) != null;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /** Ticks every entity once, as the host's server tick does. */
    public void tick() {
        new ArrayList<>(entities).stream().filter(Entity::m_6084_).forEach(Entity::m_8119_);
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.m_20191_().intersects(box) && predicate.test(e)).toList();
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_20191_().intersects(box) && predicate.test(e)).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    public List<? extends Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public Player m_45930_(Entity entity, double distance) {
        return m_6907_().stream().filter(p -> p.m_20280_(entity) <= distance * distance)
                .min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // Built from the difficulty alone; Minecraft also weighs time played and the moon.
        return new DifficultyInstance(difficulty);
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    /**
     * Fixed here; Minecraft takes the floor and ceiling from the dimension type.
     */
    public int m_141937_() {
        return -64;
    }

    public int m_151558_() {
        return 320;
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_220400_(Entity entity, GameEvent event, Vec3 pos) {
        gameEvents.add(event);
    }

    /** Steps along the ray and stops at the first block with collision. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 delta = context.to.m_82546_(context.from);
        // Samples points every 0.05 blocks and tests only collision, unlike Minecraft's exact
        // per-block walk over block shapes, so a ray can skip a corner thinner than a step.
        int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() / 0.05));
        for (int i = 0; i <= steps; i++) {
            Vec3 p = context.from.m_82549_(delta.m_82490_((double) i / steps));
            BlockPos pos = new BlockPos(Mth.m_14107_(p.x), Mth.m_14107_(p.y), Mth.m_14107_(p.z));
            if (m_8055_(pos).m_60815_()) {
                return new BlockHitResult(pos, false);
            }
        }
        return new BlockHitResult(new BlockPos(Mth.m_14107_(context.to.x), Mth.m_14107_(context.to.y), Mth.m_14107_(context.to.z)), true);
    }
}
