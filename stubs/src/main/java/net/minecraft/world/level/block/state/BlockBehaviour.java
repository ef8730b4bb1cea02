// Stand-in for the host's BlockBehaviour; its Properties keep what they are given.
package net.minecraft.world.level.block.state;

import java.util.HashSet;
import java.util.Set;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    public static class Properties {
        public float destroyTime;
        public float explosionResistance;
        public MapColor mapColor = MapColor.NONE;
        public SoundType soundType = SoundType.STONE;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public boolean hasCollision = true;
        public boolean flammable;
        /** The value-less settings given, by the host name that set them. */
        public final Set<String> flags = new HashSet<>();

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284180_(MapColor color) {
            mapColor = color;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60918_(SoundType sound) {
            soundType = sound;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> light) {
            lightEmission = light;
            return this;
        }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        public Properties flammable() {
            flammable = true;
            return this;
        }

        public Properties m_60999_() {
            return flag("m_60999_");
        }

        public Properties m_60955_() {
            return flag("m_60955_");
        }

        public Properties m_280170_() {
            return flag("m_280170_");
        }

        public Properties m_222994_() {
            return flag("m_222994_");
        }

        /**
         * These settings are only recorded by name and change nothing, unlike Minecraft, where
         * each alters the block's behaviour.
         */
        private Properties flag(String name) {
            flags.add(name);
            return this;
        }
    }
}
