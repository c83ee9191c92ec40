/*
 * Holds the pedestal's contents as five item slots, one center slot and four star slots, plus a
 * crafted flag, and saves and loads both through the block entity hooks. The star helpers scan
 * slots 1 to 4 in ascending order, so stars fill from slot 1 upward when callers place them with
 * getNextEmptyStarSlot. setItem, setCrafted and clearStars always call setChanged so the change
 * gets saved, and removeItem does so whenever it actually empties a slot.
 */
package com.torlalio.dracswands.block.entity;

import com.torlalio.dracswands.DracsWands;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Block entity for the Starforged Pedestal.
 */
public class StarforgedPedestalBlockEntity extends BlockEntity {

    // Slot indices
    public static final int CENTER_SLOT = 0;
    /**
     * The star slots must stay contiguous from 1 to 4, because every star loop runs from
     * STAR_SLOT_1 to STAR_SLOT_4 inclusive.
     */
    public static final int STAR_SLOT_1 = 1;
    public static final int STAR_SLOT_2 = 2;
    public static final int STAR_SLOT_3 = 3;
    public static final int STAR_SLOT_4 = 4;

    // Store items directly
    private final NonNullList<ItemStack> items = NonNullList.withSize(5, ItemStack.EMPTY);

    // Crafting state
    private boolean crafted = false;

    public StarforgedPedestalBlockEntity(BlockPos pos, BlockState state) {
        super(DracsWandsBlockEntities.STARFORGED_PEDESTAL, pos, state);
    }

    /**
     * The slot is not range-checked here, so an index outside 0 to 4 fails inside the list.
     */
    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
        setChanged();
    }

    public boolean hasCenterItem() {
        return !items.get(CENTER_SLOT).isEmpty();
    }

    public boolean isCenterNetheriteWand() {
        return items.get(CENTER_SLOT).is(DracsWands.NETHERITE_WAND);
    }

    /**
     * Returns false at the first empty star slot; the center slot is not checked.
     */
    public boolean hasAllStars() {
        for (int i = STAR_SLOT_1; i <= STAR_SLOT_4; i++) {
            if (items.get(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public int getStarCount() {
        int count = 0;
        for (int i = STAR_SLOT_1; i <= STAR_SLOT_4; i++) {
            if (!items.get(i).isEmpty()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the lowest empty star slot, for example 3 when slots 1 and 2 are filled, and -1 when
     * all four are filled.
     */
    public int getNextEmptyStarSlot() {
        for (int i = STAR_SLOT_1; i <= STAR_SLOT_4; i++) {
            if (items.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Checks all five slots, including the center one.
     */
    public boolean hasAnyStoredItems() {
        for (ItemStack stack : items) {
            if (!stack.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An already empty slot returns ItemStack.EMPTY without calling setChanged; otherwise the slot
     * is emptied and its former stack is handed back to the caller.
     */
    public ItemStack removeItem(int slot) {
        ItemStack stack = items.get(slot);
        if (stack.isEmpty()) {
            return ItemStack.EMPTY;
        }
        items.set(slot, ItemStack.EMPTY);
        setChanged();
        return stack;
    }

    /**
     * Empties only slots 1 to 4 and leaves the center item in place.
     */
    public void clearStars() {
        for (int i = STAR_SLOT_1; i <= STAR_SLOT_4; i++) {
            items.set(i, ItemStack.EMPTY);
        }
        setChanged();
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Fills the existing list in place; the list is final, so it cannot be swapped for a new
        // one.
        ContainerHelper.loadAllItems(input, items);
        // Data saved without this key loads as not crafted.
        crafted = input.getBooleanOr("crafted", false);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        ContainerHelper.saveAllItems(output, items);
        output.putBoolean("crafted", crafted);
    }

    public boolean hasCrafted() {
        return crafted;
    }

    public void setCrafted(boolean crafted) {
        this.crafted = crafted;
        setChanged();
    }
}
