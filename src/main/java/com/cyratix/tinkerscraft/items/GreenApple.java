/*
 * A food item built with food values 4 and 0.3. Eating it can also grant an effect.
 */
package com.cyratix.tinkerscraft.items;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GreenApple extends Item {
    public GreenApple() {
        super((new Properties()).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3F).m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        if(!pLevel.f_46443_){
            // With a 0.2 threshold on the float roll, about one eating in five grants the effect
            // for 300 ticks at amplifier 0.
            if (pLevel.f_46441_.m_188501_() < 0.2f) {
                pEntityLiving.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 0));
            }
        }
        // The parent runs after the effect roll and does the normal eating and stack handling.
        return super.m_5922_(pStack, pLevel, pEntityLiving);
    }
}
