/*
 * A pedestal that turns a netherite wand plus four nether stars into a starforged netherite wand.
 * The items live in the block entity's slots, while four block state properties track progress for
 * the checks here. Inserting the wand sets HAS_WAND, and each star updates STAR_COUNT. The fourth
 * star sets CRAFTING and schedules a tick, and that tick uses up the inputs and sets CRAFTED.
 * Using the block while it is CRAFTED hands out a fresh starforged wand and resets the state.
 * Outside crafting, an empty-hand use or a sneaking use drops the stored items back. All changes
 * happen on the server; the client only answers SUCCESS.
 */
package com.torlalio.dracswands;

import com.torlalio.dracswands.block.entity.StarforgedPedestalBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StarforgedPedestalBlock extends BaseEntityBlock {
    /**
     * Codec built from the properties constructor and returned by codec(), as BaseEntityBlock
     * requires.
     */
    public static final MapCodec<StarforgedPedestalBlock> CODEC = simpleCodec(StarforgedPedestalBlock::new);

    public static final BooleanProperty HAS_WAND = BooleanProperty.create("has_wand");
    public static final BooleanProperty CRAFTING = BooleanProperty.create("crafting");
    public static final BooleanProperty CRAFTED = BooleanProperty.create("crafted");
    /**
     * Only 0 to 4 are valid values; setValue throws for anything else, so star counts read from
     * the block entity must stay in this range.
     */
    public static final IntegerProperty STAR_COUNT = IntegerProperty.create("star_count", 0, 4);

    /**
     * Delay from the fourth star to the finished wand: 40 game ticks, which is two seconds at the
     * normal 20 ticks per second.
     */
    private static final int CRAFT_TIME_TICKS = 40;
    /**
     * Full width and depth but 15 pixels tall, so the top sits one sixteenth below a full block.
     */
    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 15, 16);

    public StarforgedPedestalBlock(BlockBehaviour.Properties properties) {
        super(properties);

        // A new pedestal starts with no wand, no stars and neither crafting flag set.
        this.registerDefaultState(
                this.stateDefinition.any()
                        .setValue(HAS_WAND, false)
                        .setValue(CRAFTING, false)
                        .setValue(CRAFTED, false)
                        .setValue(STAR_COUNT, 0)
        );
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HAS_WAND, CRAFTING, CRAFTED, STAR_COUNT);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each pedestal gets its own block entity, which holds the centre wand slot and the star
        // slots.
        return new StarforgedPedestalBlockEntity(pos, state);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected InteractionResult useItemOn(
            ItemStack heldStack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        // Without the expected block entity none of the steps below can work, so the interaction
        // passes.
        if (!(level.getBlockEntity(pos) instanceof StarforgedPedestalBlockEntity pedestal)) {
            return InteractionResult.PASS;
        }

        // The client reports success at once; the server makes the real changes, and they reach
        // the client through UPDATE_ALL.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        // A finished wand waits here until taken; taking it clears CRAFTED.
        if (state.getValue(CRAFTED)) {
            // HAS_WAND stays true after crafting, so both flags must hold before the wand is
            // handed out; the held item plays no part in this.
            if (state.getValue(HAS_WAND)) {
                giveFinishedWand(level, pos, state, player, pedestal);
            }

            return InteractionResult.SUCCESS;
        }

        // While the 40-tick craft runs, every use is swallowed, so inputs can't be added or taken
        // out.
        if (state.getValue(CRAFTING)) {
            return InteractionResult.SUCCESS;
        }

        if (heldStack.is(DracsWands.NETHERITE_WAND)) {
            // Only one netherite wand fits; a second attempt on an occupied centre changes nothing
            // but still reports success.
            if (pedestal.hasCenterItem()) {
                return InteractionResult.SUCCESS;
            }

            // A single copy of the held wand goes into the centre slot, keeping its components.
            // Creative players keep their item because the shrink below is skipped.
            pedestal.setItem(StarforgedPedestalBlockEntity.CENTER_SLOT, heldStack.copyWithCount(1));

            if (!player.getAbilities().instabuild) {
                heldStack.shrink(1);
            }

            level.setBlock(pos, state.setValue(HAS_WAND, true), Block.UPDATE_ALL);
            playInsertSound(level, pos);

            return InteractionResult.SUCCESS;
        }

        if (heldStack.is(Items.NETHER_STAR)) {
            // Stars are refused unless the centre slot holds a netherite wand.
            if (!pedestal.isCenterNetheriteWand()) {
                return InteractionResult.SUCCESS;
            }

            int starSlot = pedestal.getNextEmptyStarSlot();

            // -1 means no star slot is free, so the star stays in the player's hand.
            if (starSlot == -1) {
                return InteractionResult.SUCCESS;
            }

            pedestal.setItem(starSlot, heldStack.copyWithCount(1));

            if (!player.getAbilities().instabuild) {
                heldStack.shrink(1);
            }

            // The count is read back from the block entity after insertion. For example, the third
            // star gives 3 and leaves CRAFTING false, while the fourth gives 4 and starts
            // crafting.
            int newStarCount = pedestal.getStarCount();

            BlockState newState = state
                    .setValue(HAS_WAND, true)
                    .setValue(STAR_COUNT, newStarCount);

            // At four stars the state switches to CRAFTING and a tick is scheduled 40 ticks ahead;
            // tick() does the rest.
            if (newStarCount >= 4) {
                newState = newState.setValue(CRAFTING, true);
                level.setBlock(pos, newState, Block.UPDATE_ALL);
                level.scheduleTick(pos, this, CRAFT_TIME_TICKS);
            } else {
                level.setBlock(pos, newState, Block.UPDATE_ALL);
            }

            playInsertSound(level, pos);

            return InteractionResult.SUCCESS;
        }

        // Sneaking with any other item empties the pedestal just like an empty-hand use; without
        // sneaking, the interaction passes.
        if (player.isShiftKeyDown()) {
            returnStoredItems(level, pos, state, pedestal);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override
    protected InteractionResult useWithoutItem(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            BlockHitResult hit
    ) {
        if (!(level.getBlockEntity(pos) instanceof StarforgedPedestalBlockEntity pedestal)) {
            return InteractionResult.PASS;
        }

        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        // Same order of checks as useItemOn: first collect a finished wand, then block use while
        // crafting, then give back whatever is stored.
        if (state.getValue(CRAFTED)) {
            if (state.getValue(HAS_WAND)) {
                giveFinishedWand(level, pos, state, player, pedestal);
            }

            return InteractionResult.SUCCESS;
        }

        if (state.getValue(CRAFTING)) {
            return InteractionResult.SUCCESS;
        }

        returnStoredItems(level, pos, state, pedestal);

        return InteractionResult.SUCCESS;
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A tick that arrives after the block has left the crafting state does nothing.
        if (!state.getValue(CRAFTING)) {
            return;
        }

        if (!(level.getBlockEntity(pos) instanceof StarforgedPedestalBlockEntity pedestal)) {
            return;
        }

        // Both inputs are removed and discarded. The result is not kept in a slot; it is
        // remembered only through CRAFTED, and giveFinishedWand makes a new stack later, so
        // nothing from the used-up netherite wand carries over.
        pedestal.clearStars();
        pedestal.removeItem(StarforgedPedestalBlockEntity.CENTER_SLOT);
        pedestal.setCrafted(true);

        // HAS_WAND stays true so that a later use hands out the result.
        BlockState craftedState = state
                .setValue(HAS_WAND, true)
                .setValue(CRAFTING, false)
                .setValue(CRAFTED, true)
                .setValue(STAR_COUNT, 0);

        level.setBlock(pos, craftedState, Block.UPDATE_ALL);
        // A null player sends the sound to everyone nearby, including the player who acted.
        level.playSound(
                null,
                pos,
                DracsWandsSounds.STARFORGED_COMPLETE,
                SoundSource.BLOCKS,
                1.0f,
                1.0f
        );
    }

    /**
     * Gives the player a new starforged wand and resets the pedestal to its empty default.
     * Inventory.add takes items out of the stack as they fit, so a stack that is still non-empty
     * holds what didn't fit, and that part is dropped 1.15 blocks up, just above the top.
     */
    private static void giveFinishedWand(Level level, BlockPos pos, BlockState state, Player player, StarforgedPedestalBlockEntity pedestal) {
        ItemStack wand = new ItemStack(DracsWands.STARFORGED_NETHERITE_WAND);

        boolean added = player.getInventory().add(wand);

        if (!added && !wand.isEmpty()) {
            dropItem(level, pos, wand, 1.15);
        }

        // Clears CRAFTED so the pedestal takes a new netherite wand.
        pedestal.setCrafted(false);
        level.setBlock(
                pos,
                state
                        .setValue(HAS_WAND, false)
                        .setValue(CRAFTING, false)
                        .setValue(CRAFTED, false)
                        .setValue(STAR_COUNT, 0),
                Block.UPDATE_ALL
        );

        level.playSound(
                null,
                pos,
                SoundEvents.ITEM_PICKUP,
                SoundSource.BLOCKS,
                0.8f,
                1.0f
        );
    }

    /**
     * Drops whatever the wand and star slots hold and resets the state. With nothing stored, it
     * returns before changing the state or playing a sound.
     */
    private static void returnStoredItems(
            Level level,
            BlockPos pos,
            BlockState state,
            StarforgedPedestalBlockEntity pedestal
    ) {
        if (!pedestal.hasAnyStoredItems()) {
            return;
        }

        // Slot 0 holds the wand, slots 1-4 the nether stars
        for (int slot = StarforgedPedestalBlockEntity.CENTER_SLOT; slot <= StarforgedPedestalBlockEntity.STAR_SLOT_4; slot++) {
            ItemStack stack = pedestal.removeItem(slot);

            if (!stack.isEmpty()) {
                dropItem(level, pos, stack, 1.0);
            }
        }

        // Resets all four properties; e.g. a pedestal holding a wand and two stars drops three
        // items and goes back to STAR_COUNT 0.
        level.setBlock(
                pos,
                state
                        .setValue(HAS_WAND, false)
                        .setValue(CRAFTING, false)
                        .setValue(CRAFTED, false)
                        .setValue(STAR_COUNT, 0),
                Block.UPDATE_ALL
        );

        playRemoveSound(level, pos);
    }

    /**
     * Spawns the stack centred over the block at the given height, with no pickup delay, so it can
     * be collected at once.
     */
    private static void dropItem(Level level, BlockPos pos, ItemStack stack, double yOffset) {
        ItemEntity itemEntity = new ItemEntity(
                level,
                pos.getX() + 0.5,
                pos.getY() + yOffset,
                pos.getZ() + 0.5,
                stack
        );

        itemEntity.setNoPickUpDelay();
        level.addFreshEntity(itemEntity);
    }

    /**
     * Used for both wand and star insertion, at pitch 1.2 against the removal sound's 1.0.
     */
    private static void playInsertSound(Level level, BlockPos pos) {
        level.playSound(
                null,
                pos,
                DracsWandsSounds.NETHER_STAR_INSERT,
                SoundSource.BLOCKS,
                0.8f,
                1.2f
        );
    }

    private static void playRemoveSound(Level level, BlockPos pos) {
        level.playSound(
                null,
                pos,
                DracsWandsSounds.REMOVE_NETHER_STAR,
                SoundSource.BLOCKS,
                0.8f,
                1.0f
        );
    }
}
