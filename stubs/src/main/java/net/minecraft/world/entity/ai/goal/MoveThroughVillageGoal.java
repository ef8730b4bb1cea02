// Stand-in for the host's MoveThroughVillageGoal: does nothing here.
package net.minecraft.world.entity.ai.goal;

import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.PathfinderMob;

public class MoveThroughVillageGoal extends Goal {
    public MoveThroughVillageGoal(PathfinderMob mob, double speed, boolean onlyAtNight, int distance, BooleanSupplier canDealWithDoors) {
    }
}
