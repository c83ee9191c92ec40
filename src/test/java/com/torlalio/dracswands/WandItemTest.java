/*
 * Exercises wand placing through useOn. The wand goes in slot 0 and the blocks to place in slot 1,
 * and each test builds a small stone layout, clicks, then counts the blocks placed. Covers the
 * plane, row, column and wall modes, creative use, the block limit, terrain matching, mode cycling
 * by shift clicks, tooltips and the creative tab.
 */
package com.torlalio.dracswands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInGame;

class WandItemTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeAll
    static void load() throws Exception {
        StandInGame.load();
    }

    WandItemTest() {
        // Puts the player at (20, 1, 20), clear of the layouts built near the origin; the plane
        // test moves the player.
        player.setPos(20, 1, 20);
    }

    /**
     * Lists every cell of the inclusive box, x outermost; for example, box(0, 0, 0, 2, 0, 2) gives
     * 9 cells.
     */
    private static List<BlockPos> box(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<BlockPos> cells = new ArrayList<>();
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    cells.add(new BlockPos(x, y, z));
                }
            }
        }
        return cells;
    }

    private void fill(Block block, List<BlockPos> cells) {
        cells.forEach(pos -> level.setBlockAndUpdate(pos, block.defaultBlockState()));
    }

    /**
     * Counts the cells whose current block is the given one, compared by identity.
     */
    private long count(Block block, List<BlockPos> cells) {
        return cells.stream().filter(pos -> level.getBlockState(pos).getBlock() == block).count();
    }

    /** A right click on a block with the wand in the main hand and the given blocks in the next slot. */
    private InteractionResult click(Item wand, ItemStack blocks, int x, int y, int z, Direction face) {
        player.getInventory().setItem(0, new ItemStack(wand));
        player.getInventory().setItem(1, blocks);
        BlockPos pos = new BlockPos(x, y, z);
        return wand.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false)));
    }

    private static ItemStack stone(int count) {
        return new ItemStack(Items.STONE, count);
    }

    @Test
    void planeOnTopFaceCopiesTheFloorAroundThePlayerIntoAirAndWater() {
        // Builds a 3x3 stone floor, with water at (2, 1, 2) over one corner, and the player over
        // (0, 0, 0). Clicking the top of the middle block fills the layer above with 8 stones:
        // every cell except the player's own, the water cell included. The stack drops from 20 to
        // 12, and the wand takes 1 damage for the use.
        fill(Blocks.STONE, box(0, 0, 0, 2, 0, 2));
        level.setBlockAndUpdate(new BlockPos(2, 1, 2), Blocks.WATER.defaultBlockState());
        player.setPos(0.5, 1, 0.5);
        ItemStack stone = stone(20);
        assertEquals(InteractionResult.SUCCESS, click(DracsWands.IRON_WAND, stone, 1, 0, 1, Direction.UP));
        assertEquals(0, count(Blocks.STONE, box(0, 1, 0, 0, 1, 0)));
        assertEquals(8, count(Blocks.STONE, box(0, 1, 0, 2, 1, 2)));
        assertEquals(12, stone.getCount());
        assertEquals(1, player.getInventory().getItem(0).getDamageValue());
    }

    @Test
    void creativeUsesNoItemsAndTheStarforgedWandTakesNoDamage() {
        fill(Blocks.STONE, box(0, 0, 0, 9, 0, 0));
        ItemStack stone = stone(20);
        // With instabuild set, no stone is spent and the wand takes no damage. After the row above
        // the ten-block line is cleared, the starforged wand places 10 stones from survival stock
        // yet stays undamaged.
        player.getAbilities().instabuild = true;
        click(DracsWands.IRON_WAND, stone, 0, 0, 0, Direction.UP);
        assertEquals(20, stone.getCount());
        assertEquals(0, player.getInventory().getItem(0).getDamageValue());

        player.getAbilities().instabuild = false;
        fill(Blocks.AIR, box(0, 1, 0, 9, 1, 0));
        click(DracsWands.STARFORGED_NETHERITE_WAND, stone, 0, 0, 0, Direction.UP);
        assertEquals(10, stone.getCount());
        assertFalse(player.getInventory().getItem(0).isEmpty());
        assertEquals(0, player.getInventory().getItem(0).getDamageValue());
    }

    @Test
    void rowColumnAndWallPlaceTheirShapes() {
        fill(Blocks.STONE, box(0, 0, 0, 2, 0, 2));
        // One cycle forward from the default plane mode gives row mode. Clicking the middle top
        // face places exactly 3 stones along x at z 1, and nothing else in the layer above.
        WandModeState.cycleNext(player);
        click(DracsWands.IRON_WAND, stone(64), 1, 0, 1, Direction.UP);
        assertEquals(3, count(Blocks.STONE, box(0, 1, 1, 2, 1, 1)));
        assertEquals(3, count(Blocks.STONE, box(0, 1, 0, 2, 1, 2)));

        // In column mode, the source is a line at x 5 from y -1 to 2 plus a lone stone at y 4.
        // Clicking its east face fills only four cells at x 6, fewer than the five source stones.
        fill(Blocks.STONE, box(5, -1, 0, 5, 2, 0));
        level.setBlockAndUpdate(new BlockPos(5, 4, 0), Blocks.STONE.defaultBlockState());
        WandModeState.cycleNext(player);
        click(DracsWands.IRON_WAND, stone(64), 5, 1, 0, Direction.EAST);
        assertEquals(4, count(Blocks.STONE, box(6, -1, 0, 6, 4, 0)));

        // In wall mode, a 3x3 wall in the z 5 plane is copied to z 6 by a click on its south face,
        // giving 9 stones in the wider box.
        fill(Blocks.STONE, box(0, 0, 5, 2, 2, 5));
        WandModeState.cycleNext(player);
        click(DracsWands.IRON_WAND, stone(64), 1, 1, 5, Direction.SOUTH);
        assertEquals(9, count(Blocks.STONE, box(-1, 0, 6, 3, 3, 6)));
    }

    @Test
    void wrongFaceForTheModeOrNoMatchingItemsFails() {
        fill(Blocks.STONE, box(0, 0, 0, 2, 0, 2));
        // The default plane mode fails on a west face. Cycling back from plane gives a mode that
        // refuses the top face. Held dirt matching no floor block also fails. Afterwards only the
        // original 9 floor stones exist.
        assertEquals(InteractionResult.FAIL, click(DracsWands.IRON_WAND, stone(64), 0, 0, 0, Direction.WEST));
        WandModeState.cyclePrevious(player);
        assertEquals(InteractionResult.FAIL, click(DracsWands.IRON_WAND, stone(64), 1, 0, 1, Direction.UP));
        assertEquals(InteractionResult.FAIL, click(DracsWands.IRON_WAND, new ItemStack(Items.DIRT, 64), 0, 0, 0, Direction.WEST));
        assertEquals(9, count(Blocks.STONE, box(-1, -1, -1, 3, 1, 3)));
    }

    @Test
    void stopsAtTheWandsMaxBlocksAndAtTheItemsHeld() {
        // On a 10x10 floor the iron wand stops at its limit of 32. A second click with only 5
        // stones adds exactly 5, for 37 in all.
        fill(Blocks.STONE, box(0, 0, 0, 9, 0, 9));
        click(DracsWands.IRON_WAND, stone(64), 5, 0, 5, Direction.UP);
        assertEquals(32, count(Blocks.STONE, box(0, 1, 0, 9, 1, 9)));
        click(DracsWands.IRON_WAND, stone(5), 5, 0, 5, Direction.UP);
        assertEquals(37, count(Blocks.STONE, box(0, 1, 0, 9, 1, 9)));
    }

    @Test
    void terrainBlocksExtendEachOther() {
        // A grass floor is extended with held dirt, so all nine cells above become dirt.
        fill(Blocks.GRASS_BLOCK, box(0, 0, 0, 2, 0, 2));
        assertEquals(InteractionResult.SUCCESS, click(DracsWands.IRON_WAND, new ItemStack(Items.DIRT, 9), 1, 0, 1, Direction.UP));
        assertEquals(9, count(Blocks.DIRT, box(0, 1, 0, 2, 1, 2)));
    }

    @Test
    void shiftClicksCycleTheModeOnTheServerOnly() {
        player.getInventory().setItem(0, new ItemStack(DracsWands.IRON_WAND));
        AttackBlockCallback attack = AttackBlockCallback.EVENT.invoker();
        BlockPos pos = new BlockPos(0, 0, 0);
        assertEquals(InteractionResult.PASS, DracsWands.IRON_WAND.use(level, player, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.PASS, attack.interact(player, level, InteractionHand.MAIN_HAND, pos, Direction.UP));

        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.PASS, click(DracsWands.IRON_WAND, stone(64), 0, 0, 0, Direction.UP));
        assertEquals(InteractionResult.SUCCESS, DracsWands.IRON_WAND.use(level, player, InteractionHand.MAIN_HAND));
        assertEquals(WandMode.ROW, WandModeState.getMode(player));
        assertEquals(InteractionResult.SUCCESS, attack.interact(player, level, InteractionHand.MAIN_HAND, pos, Direction.UP));
        assertEquals(WandMode.PLANE, WandModeState.getMode(player));
        DracsWands.IRON_WAND.use(new ClientLevel(), player, InteractionHand.MAIN_HAND);
        assertEquals(WandMode.PLANE, WandModeState.getMode(player));
    }

    private static List<String> tooltip(Item wand) {
        // Collects each tooltip line as plain text for a fresh stack with the default tooltip
        // display.
        List<String> lines = new ArrayList<>();
        wand.appendHoverText(new ItemStack(wand), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
                line -> lines.add(line.getString()), TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void tooltipShowsMaxBlocksTheModeHintsAndStarforgedDurability() {
        // The diamond wand shows its 128-block limit and then the two mode hints; the starforged
        // wand's second line reports infinite durability.
        assertEquals(List.of("Max Blocks: 128", "Shift + Right Click: Next Mode", "Shift + Left Click: Previous Mode"),
                tooltip(DracsWands.DIAMOND_WAND));
        assertEquals("Infinite Durability", tooltip(DracsWands.STARFORGED_NETHERITE_WAND).get(1));
    }

    @Test
    void creativeTabListsTheNineItemsInOrder() {
        CreativeModeTab tab = DracsWands.DRACS_WANDS_TAB;
        // buildContents fills the list that getDisplayItems reads: the wands in tier order, then
        // the pedestal item.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        assertEquals(List.of(DracsWands.WOODEN_WAND, DracsWands.STONE_WAND, DracsWands.COPPER_WAND, DracsWands.IRON_WAND,
                DracsWands.GOLD_WAND, DracsWands.DIAMOND_WAND, DracsWands.NETHERITE_WAND, DracsWands.STARFORGED_NETHERITE_WAND,
                DracsWands.STARFORGED_PEDESTAL_ITEM), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals("Mira's Builder Wands", tab.getDisplayName().getString());
        assertEquals(DracsWands.DIAMOND_WAND, tab.getIconItem().getItem());
    }
}
