package com.cyratix.tinkerscraft;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;

/**
 * Loads the mod through the stand-in launcher, as the start command does, and builds levels whose
 * random rolls the test sets.
 */
public abstract class ModTest {
    static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());

    @BeforeAll
    static void loadMod() {
        Launcher.load();
    }

    /** Every roll of the level gives the same float, double and int. */
    record Rolls(float f, double d, int i) implements RandomSource {
        public float m_188501_() {
            return f;
        }

        public double m_188500_() {
            return d;
        }

        public int m_188503_(int bound) {
            return i;
        }
    }

    static ServerLevel level(float f, double d, int i) {
        ServerLevel level = new ServerLevel();
        level.f_46441_ = new Rolls(f, d, i);
        return level;
    }

    /** A square of the block at height y, radius r around x = z = 0. */
    static void floor(Level level, Block block, int r, int y) {
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
            }
        }
    }

    static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
        return spawn(level, type.m_20615_(level), x, y, z);
    }

    static <T extends Entity> T spawn(Level level, T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    static void ticks(Level level, int count) {
        for (int i = 0; i < count; i++) {
            level.tick();
        }
    }
}
