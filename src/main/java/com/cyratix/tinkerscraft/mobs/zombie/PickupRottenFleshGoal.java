package com.cyratix.tinkerscraft.mobs.zombie;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;

/**
 * Walks a damaged Revenant to nearby rotten flesh and eats one item per tick once it is within
 * range.
 */
class PickupRottenFleshGoal extends Goal {
    private final Revenant zombie;

    public PickupRottenFleshGoal(Revenant zombie) {
        this.zombie = zombie;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Only check for rotten flesh if health is not full
        return zombie.m_21223_() < zombie.m_21233_() &&
                zombie.m_9236_().m_45976_(ItemEntity.class,
                        zombie.m_20191_().m_82377_(8.0D, 4.0D, 8.0D))
                        .stream()
                        .anyMatch(itemEntity -> itemEntity.m_32055_().m_41720_() == Items.f_42583_);
    }

    @Override
    public void m_8056_() {
        // Find rotten flesh nearby
        List<ItemEntity> nearbyItems = zombie.m_9236_().m_6443_(ItemEntity.class,
                zombie.m_20191_().m_82377_(8.0D, 4.0D, 8.0D),
                itemEntity -> itemEntity.m_32055_().m_41720_() == Items.f_42583_);

        if (!nearbyItems.isEmpty()) {
            // Move towards the first item found
            zombie.m_21573_().m_5624_(nearbyItems.get(0), 1.2D);
        }
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        // Check for items continuously
        List<ItemEntity> nearbyItems = zombie.m_9236_().m_6443_(ItemEntity.class,
                zombie.m_20191_().m_82377_(8.0D, 4.0D, 8.0D),
                itemEntity -> itemEntity.m_32055_().m_41720_() == Items.f_42583_);

        if (!nearbyItems.isEmpty()) {
            ItemEntity rottenFlesh = nearbyItems.get(0);
            // Only the first listed item is checked, so a closer one further down the list is
            // ignored. Each tick in range heals 4 and shrinks the stack by one, so a stack of 3
            // gives up to 12 health over 3 ticks.
            if (zombie.m_20280_(rottenFlesh) <= 1.0D) { // If close enough to pick up
                zombie.m_5634_(4.0F); // Heal 2 hearts
                rottenFlesh.m_32055_().m_41774_(1); // Remove one item from stack
            }
        }
    }
}
