// Stand-in for Minecraft's LiquidBlock: a block whose fluid state is its fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final FluidState fluidState;

    public LiquidBlock(Fluid fluid, Properties properties) {
        super(properties);
        this.fluidState = new FluidState(fluid);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        return fluidState;
    }
}
