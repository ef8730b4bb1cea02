// Stand-in for Forge's MobSpawnEvent.FinalizeSpawn.
package net.minecraftforge.event.entity.living;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
    public static class FinalizeSpawn extends MobSpawnEvent {
        private final Mob mob;
        private final ServerLevelAccessor level;
        private final MobSpawnType spawnType;
        private final SpawnGroupData spawnData;
        private final CompoundTag spawnTag;

        /**
         * The difficulty argument is dropped, so unlike Forge's event this one has no
         * getDifficulty.
         */
        public FinalizeSpawn(Mob mob, ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData, CompoundTag spawnTag) {
            this.mob = mob;
            this.level = level;
            this.spawnType = spawnType;
            this.spawnData = spawnData;
            this.spawnTag = spawnTag;
        }

        public Mob getEntity() {
            return mob;
        }

        public ServerLevelAccessor getLevel() {
            return level;
        }

        public MobSpawnType getSpawnType() {
            return spawnType;
        }

        public SpawnGroupData getSpawnData() {
            return spawnData;
        }

        public CompoundTag getSpawnTag() {
            return spawnTag;
        }
    }
}
