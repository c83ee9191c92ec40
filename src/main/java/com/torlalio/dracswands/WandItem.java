/*
 * Implements a block-placing wand. A sneaking right click cycles the player's placement mode. A
 * right click on a block copies that block out from the clicked face. On the server, useOn counts
 * matching blocks in the inventory and caps the total at maxBlocks. It then asks
 * WandPlacementHelper for target cells in the current mode and places one block in each, taking it
 * from the first matching slot. The tooltip shows the cap and the mode controls.
 */
package com.torlalio.dracswands;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class WandItem extends Item {
    /**
     * Upper bound on cells filled per click; the real limit is the smaller of this and the
     * matching blocks the player carries.
     */
    private final int maxBlocks;

    public WandItem(Properties properties, int maxBlocks) {
        super(properties);
        this.maxBlocks = maxBlocks;
    }

    public int getMaxBlocks() {
        return maxBlocks;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Without sneaking, the wand behaves like a plain item here.
        if (!player.isShiftKeyDown()) {
            return super.use(level, player, hand);
        }

        // The mode changes only on the server, where useOn reads it; the client still reports
        // SUCCESS.
        if (!level.isClientSide()) {
            WandModeState.cycleNext(player);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // A sneaking player's right click passes, so the host goes on to use and the mode cycles.
        if (context.getPlayer() != null && context.getPlayer().isShiftKeyDown()) {
            return InteractionResult.PASS;
        }

        // The client returns SUCCESS without touching the world; all placement and inventory
        // changes happen below on the server.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        Player player = context.getPlayer();
        // Mode and inventory both come from the player, so a use with no player fails.
        if (player == null) {
            return InteractionResult.FAIL;
        }

        ItemStack wandStack = context.getItemInHand();
        WandMode mode = WandModeState.getMode(player);

        BlockPos clickedPos = context.getClickedPos();
        Direction face = context.getClickedFace();
        BlockState clickedState = level.getBlockState(clickedPos);

        // Sums matching stacks across every slot; with none, no positions are even computed.
        int availableBlocks = countCompatibleBlocks(player.getInventory(), clickedState);
        if (availableBlocks <= 0) {
            return InteractionResult.FAIL;
        }

        // Example: a wand with maxBlocks 8 and 5 matching blocks carried asks the helper for at
        // most 5 positions.
        int placementLimit = Math.min(maxBlocks, availableBlocks);

        List<BlockPos> positions = WandPlacementHelper.getPlacementPositions(
                level,
                clickedPos,
                face,
                placementLimit,
                mode,
                player.getDirection()
        );

        int placedCount = 0;

        // Each position is checked again for being replaceable and for not overlapping the player,
        // and a skipped cell uses up no block.
        for (BlockPos pos : positions) {
            if (!WandPlacementHelper.canReplaceWithWand(level, pos)) {
                continue;
            }

            if (wouldPlaceInsidePlayer(player, pos)) {
                continue;
            }

            // The slot is searched again for each cell because shrinking can empty the previous
            // one; -1 means the matching blocks ran out, which ends the loop.
            int compatibleSlot = findCompatibleBlockSlot(player.getInventory(), clickedState);
            if (compatibleSlot == -1) {
                break;
            }

            ItemStack sourceStack = player.getInventory().getItem(compatibleSlot);

            if (!(sourceStack.getItem() instanceof BlockItem blockItem)) {
                continue;
            }

            // The block's own placement logic picks the state, so properties such as orientation
            // come out as for a normal click.
            BlockState placementState = getPlacementStateForPosition(
                    player, context.getHand(), sourceStack, blockItem, pos, face
            );

            // Null means the block refuses this spot; the cell is skipped and nothing is consumed.
            if (placementState == null) {
                continue;
            }

            level.setBlockAndUpdate(pos, placementState);

            // Creative players keep their stack, so the same slot is found again on every pass.
            if (!player.isCreative()) {
                sourceStack.shrink(1);
            }

            placedCount++;
        }

        // Durability drops by one per successful click, not per block placed; creative players and
        // StarforgedNetheriteWandItem instances take none.
        if (placedCount > 0) {
            if (!player.isCreative() && !(this instanceof StarforgedNetheriteWandItem)) {
                wandStack.hurtAndBreak(1, player, player.getEquipmentSlotForItem(wandStack));
            }
            return InteractionResult.SUCCESS;
        }

        // Reached when no positions were found or every one was skipped.
        return InteractionResult.FAIL;
    }

    /**
     * Compares a full one-block cube with the player's box, so any overlap rejects the cell
     * whatever the block's real shape.
     */
    private boolean wouldPlaceInsidePlayer(Player player, BlockPos pos) {
        AABB blockBox = new AABB(pos);
        AABB playerBox = player.getBoundingBox();
        return playerBox.intersects(blockBox);
    }

    /**
     * Fakes a click on the given face of the block behind pos, aimed at pos's centre, so the block
     * sees the same face a player would have clicked.
     */
    private BlockState getPlacementStateForPosition(
            Player player,
            InteractionHand hand,
            ItemStack sourceStack,
            BlockItem blockItem,
            BlockPos pos,
            Direction face
    ) {
        BlockPos supportingPos = pos.relative(face.getOpposite());
        BlockHitResult hitResult = new BlockHitResult(
                Vec3.atCenterOf(pos),
                face,
                supportingPos,
                false
        );

        // The context holds the inventory stack being placed, not the wand.
        BlockPlaceContext placeContext = new BlockPlaceContext(player, hand, sourceStack, hitResult);
        return blockItem.getBlock().getStateForPlacement(placeContext);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltip, TooltipFlag tooltipFlag) {
        tooltip.accept(Component.literal("Max Blocks: " + maxBlocks).withStyle(ChatFormatting.AQUA));
        if (this instanceof StarforgedNetheriteWandItem) {
            tooltip.accept(Component.literal("Infinite Durability").withStyle(ChatFormatting.GOLD));
        }
        tooltip.accept(Component.literal("Shift + Right Click: Next Mode").withStyle(ChatFormatting.GRAY));
        tooltip.accept(Component.literal("Shift + Left Click: Previous Mode").withStyle(ChatFormatting.DARK_GRAY));
    }

    /**
     * Adds the counts of every BlockItem stack whose block matches the clicked state.
     */
    private int countCompatibleBlocks(Inventory inventory, BlockState clickedState) {
        int total = 0;
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (stack.getItem() instanceof BlockItem blockItem) {
                Block inventoryBlock = blockItem.getBlock();
                if (WandBlockCompatibility.inventoryBlockMatches(clickedState, inventoryBlock)) {
                    total += stack.getCount();
                }
            }
        }
        return total;
    }

    /**
     * Returns the lowest-index matching slot, or -1 when none matches.
     */
    private int findCompatibleBlockSlot(Inventory inventory, BlockState clickedState) {
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (stack.getItem() instanceof BlockItem blockItem) {
                Block inventoryBlock = blockItem.getBlock();
                if (WandBlockCompatibility.inventoryBlockMatches(clickedState, inventoryBlock)) {
                    return slot;
                }
            }
        }
        return -1;
    }
}
