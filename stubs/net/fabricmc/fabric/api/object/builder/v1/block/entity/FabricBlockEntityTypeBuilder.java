// Stand-in for Fabric API's FabricBlockEntityTypeBuilder: builds a BlockEntityType from a factory; the blocks
// serve validation, which the stand-in has not.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class FabricBlockEntityTypeBuilder<T extends BlockEntity> {
    private final BlockEntityType.BlockEntitySupplier<? extends T> factory;

    private FabricBlockEntityTypeBuilder(BlockEntityType.BlockEntitySupplier<? extends T> factory) {
        this.factory = factory;
    }

    public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(
            BlockEntityType.BlockEntitySupplier<? extends T> factory, Block... blocks) {
        return new FabricBlockEntityTypeBuilder<>(factory);
    }

    public BlockEntityType<T> build() {
        return new BlockEntityType<>(factory);
    }
}
