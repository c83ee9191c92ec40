/*
 * Decides whether a wand treats two blocks as matching: either they are the same block, or both
 * are in the mod's terrain_blocks tag. areCompatible compares two placed states.
 * inventoryBlockMatches compares a placed state with a block type, checking the tag on that
 * block's default state.
 */
package com.torlalio.dracswands;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class WandBlockCompatibility {
    public static final TagKey<Block> TERRAIN_BLOCKS = TagKey.create(
            Registries.BLOCK,
            Identifier.fromNamespaceAndPath(DracsWands.MOD_ID, "terrain_blocks")
    );

    public static boolean areCompatible(BlockState originalState, BlockState targetState) {
        if (originalState.getBlock() == targetState.getBlock()) {
            return true;
        }

        return originalState.is(TERRAIN_BLOCKS) && targetState.is(TERRAIN_BLOCKS);
    }

    public static boolean inventoryBlockMatches(BlockState originalState, Block inventoryBlock) {
        if (originalState.getBlock() == inventoryBlock) {
            return true;
        }

        // Tags are held per block, so the default state stands for every state of the inventory
        // block.
        return originalState.is(TERRAIN_BLOCKS)
                && inventoryBlock.defaultBlockState().is(TERRAIN_BLOCKS);
    }
}
