/*
 * When the first check on the entity passes and the second fails, it deals 4 damage from a damage
 * source taken from the level, then applies 15 through a second entity call.
 */
package com.cyratix.tinkerscraft.events;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ModEvents {

    public static void entityInside(Level pLevel, Entity pEntity) {
        if(pEntity.m_6084_() && !pEntity.m_5825_()){
            pEntity.m_6469_(pLevel.m_269111_().m_269233_(), 4);
            pEntity.m_20254_(15);
        }
    }
}
