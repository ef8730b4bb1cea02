/*
 * A liquid block bound to the molten ardite fluid that keeps the inherited behaviour and also
 * passes each entity reported inside it, with the level, to ModEvents.entityInside.
 */
package com.cyratix.tinkerscraft.blocks;

import com.cyratix.tinkerscraft.blocks.fluid.FluidRegister;
import com.cyratix.tinkerscraft.events.ModEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class ArditeBlock extends LiquidBlock {
    public ArditeBlock() {
        // The fluid is passed as a supplier rather than a fluid instance, so the fluid registry
        // entry is not read here in the constructor.
        super(() -> FluidRegister.MOLTEN_ARDITE.get(), Properties.m_284310_().m_284180_(MapColor.f_283750_).m_280170_().m_60978_(100.0f).m_60953_(state -> 10).m_60910_().m_222994_());
    }

    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        // super runs first, so the inherited handling happens before the mod hook.
        super.m_7892_(state, world, pos, entity);
        ModEvents.entityInside(world, entity);
    }
}
