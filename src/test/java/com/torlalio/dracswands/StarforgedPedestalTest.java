/*
 * Drives the pedestal through right clicks on a level that holds only the pedestal, at the origin.
 * A netherite wand and four nether stars are taken in, an empty-hand click starts a 40-tick craft,
 * and a later click hands out the starforged wand. The tests also cover refused items, saving and
 * loading stored items, giving them back, and creative mode.
 */
package com.torlalio.dracswands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.torlalio.dracswands.block.entity.StarforgedPedestalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInGame;

class StarforgedPedestalTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty level, a fresh
     * player and a newly placed pedestal.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);
    private final BlockPos pos = new BlockPos(0, 0, 0);

    @BeforeAll
    static void load() throws Exception {
        StandInGame.load();
    }

    StarforgedPedestalTest() {
        level.setBlockAndUpdate(pos, DracsWands.STARFORGED_PEDESTAL.defaultBlockState());
    }

    private BlockState state() {
        return level.getBlockState(pos);
    }

    private StarforgedPedestalBlockEntity pedestal() {
        return (StarforgedPedestalBlockEntity) level.getBlockEntity(pos);
    }

    /** A right click on the pedestal, as the host makes it: with the held stack, or with an empty hand. */
    private InteractionResult use(ItemStack held) {
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        return held.isEmpty() ? state().useWithoutItem(level, player, hit)
                : state().useItemOn(held, level, player, InteractionHand.MAIN_HAND, hit);
    }

    private List<ItemEntity> dropped() {
        // Collects every item entity within two blocks of the pedestal's cell, which covers the
        // drop made above it at y 1.15.
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2), entity -> true);
    }

    /** Wand in, four stars in, then the 40 ticks of crafting, during which the pedestal is locked. */
    private void craft(ItemStack wand) {
        use(wand);
        assertTrue(state().getValue(StarforgedPedestalBlock.HAS_WAND));
        ItemStack stars = new ItemStack(Items.NETHER_STAR, 4);
        // One shared stack of four is offered four times, and the star count must rise by exactly
        // one each click, so the pedestal takes a single star per use.
        for (int star = 1; star <= 4; star++) {
            use(stars);
            assertEquals(star, state().getValue(StarforgedPedestalBlock.STAR_COUNT));
        }
        assertTrue(stars.isEmpty());
        // The empty-hand click starts the craft and must drop nothing, unlike the give-back click
        // in the refusal test.
        assertEquals(InteractionResult.SUCCESS, use(ItemStack.EMPTY));
        assertTrue(dropped().isEmpty());
        // CRAFTING must hold before each of the 40 ticks; afterwards CRAFTED is set and the stored
        // wand and stars are used up.
        for (int tick = 0; tick < 40; tick++) {
            assertTrue(state().getValue(StarforgedPedestalBlock.CRAFTING));
            level.tick();
        }
        assertTrue(state().getValue(StarforgedPedestalBlock.CRAFTED));
        assertFalse(pedestal().hasAnyStoredItems());
    }

    @Test
    void craftsTheStarforgedWandAndThenTakesAnotherNetheriteWand() {
        ItemStack wand = new ItemStack(DracsWands.NETHERITE_WAND);
        craft(wand);
        assertTrue(wand.isEmpty());
        // Any held item, here stone, collects the finished wand. It lands in slot 0 and slot 1
        // stays empty, so exactly one wand is given.
        use(new ItemStack(Items.STONE));
        assertTrue(player.getInventory().getItem(0).is(DracsWands.STARFORGED_NETHERITE_WAND));
        assertTrue(player.getInventory().getItem(1).isEmpty());

        // A fresh netherite wand after collection starts a new round: HAS_WAND is set, and both
        // the CRAFTED property and the entity's crafted flag are reset.
        ItemStack next = new ItemStack(DracsWands.NETHERITE_WAND);
        use(next);
        assertTrue(next.isEmpty());
        assertTrue(state().getValue(StarforgedPedestalBlock.HAS_WAND));
        assertFalse(state().getValue(StarforgedPedestalBlock.CRAFTED));
        assertFalse(pedestal().hasCrafted());
    }

    @Test
    void aFullInventoryGetsTheFinishedWandDroppedAboveThePedestal() {
        // With every slot full of stone there is no room, so the finished wand must come out as an
        // item entity instead.
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            player.getInventory().setItem(slot, new ItemStack(Items.STONE, 64));
        }
        craft(new ItemStack(DracsWands.NETHERITE_WAND));
        use(ItemStack.EMPTY);
        ItemEntity drop = dropped().get(0);
        assertTrue(drop.getItem().is(DracsWands.STARFORGED_NETHERITE_WAND));
        assertEquals(1.15, drop.getY());
        assertFalse(state().getValue(StarforgedPedestalBlock.HAS_WAND));
    }

    @Test
    void refusesStrayStarsAndSecondWandsAndGivesStoredItemsBack() {
        // Stars offered before any wand are refused, and the stack keeps all four; a second wand
        // is refused while one is stored.
        ItemStack stars = new ItemStack(Items.NETHER_STAR, 4);
        use(stars);
        assertEquals(4, stars.getCount());
        use(new ItemStack(DracsWands.NETHERITE_WAND));
        ItemStack second = new ItemStack(DracsWands.NETHERITE_WAND);
        use(second);
        assertEquals(1, second.getCount());
        use(stars);
        // With the wand in, one star is taken. Saving and then loading into a new block entity
        // must keep both the wand and that single star.
        ValueOutput saved = new ValueOutput();
        pedestal().saveWithoutMetadata(saved);
        StarforgedPedestalBlockEntity loaded = new StarforgedPedestalBlockEntity(pos, state());
        loaded.loadWithComponents(new ValueInput(saved));
        assertTrue(loaded.isCenterNetheriteWand());
        assertEquals(1, loaded.getStarCount());
        use(ItemStack.EMPTY);
        // With no craft pending, the empty-hand click gives back the wand and the one star as two
        // item entities and clears the block state.
        assertEquals(2, dropped().size());
        assertFalse(pedestal().hasAnyStoredItems());
        assertFalse(state().getValue(StarforgedPedestalBlock.HAS_WAND));
        assertEquals(0, state().getValue(StarforgedPedestalBlock.STAR_COUNT));

        // In creative mode the held wand is still placed, but the stack keeps its count. A plain
        // stone click then passes, while the same click with shift held succeeds and drops the
        // wand, giving three drops in all.
        player.getAbilities().instabuild = true;
        ItemStack kept = new ItemStack(DracsWands.NETHERITE_WAND);
        use(kept);
        assertEquals(1, kept.getCount());
        assertEquals(InteractionResult.PASS, use(new ItemStack(Items.STONE)));
        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.SUCCESS, use(new ItemStack(Items.STONE)));
        assertEquals(3, dropped().size());
        assertFalse(state().getValue(StarforgedPedestalBlock.HAS_WAND));
    }
}
