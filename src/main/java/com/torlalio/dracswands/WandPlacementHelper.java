/*
 * Chooses the air, water or lava cells a wand fills, each one step out along the clicked face from
 * a block that matches the clicked one. getPlacementPositions first rejects mode and face pairs
 * that do not fit, then dispatches. COLUMN and ROW walk a line outward in two opposite directions,
 * while WALL and PLANE flood-fill across four. Every path adds cells through tryAddPlacement,
 * which applies the cap, the match check, the replaceability check and de-duplication.
 */
package com.torlalio.dracswands;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public class WandPlacementHelper {

    public static List<BlockPos> getPlacementPositions(
            Level level,
            BlockPos clickedPos,
            Direction face,
            int maxBlocks,
            WandMode mode,
            Direction playerFacing
    ) {
        // PLANE spreads east, west, north and south, so it only works from a top or bottom face; a
        // side face yields no cells.
        if (mode == WandMode.PLANE && face.getAxis() != Direction.Axis.Y) {
            return List.of();
        }

        // WALL spreads up, down and along the face, so it needs a side face; top or bottom yields
        // no cells.
        if (mode == WandMode.WALL && face.getAxis() == Direction.Axis.Y) {
            return List.of();
        }

        return switch (mode) {
            case COLUMN -> getConnectedColumnPositions(level, clickedPos, face, maxBlocks);
            case ROW -> getConnectedRowPositions(level, clickedPos, face, maxBlocks, playerFacing);
            case WALL -> getConnectedWallPositions(level, clickedPos, face, maxBlocks);
            case PLANE -> getConnectedPlanePositions(level, clickedPos, face, maxBlocks);
        };
    }

    /**
     * A cell can be filled when it is air or a water or lava block; a waterlogged block is kept.
     */
    public static boolean canReplaceWithWand(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (state.isAir()) {
            return true;
        }

        return state.getBlock() instanceof LiquidBlock
                && (level.getFluidState(pos).is(FluidTags.WATER) || level.getFluidState(pos).is(FluidTags.LAVA));
    }

    private static List<BlockPos> getConnectedColumnPositions(Level level, BlockPos clickedPos, Direction face, int maxBlocks) {
        return getConnectedDirectionalPositions(level, clickedPos, face, maxBlocks, Direction.UP, Direction.DOWN);
    }

    private static List<BlockPos> getConnectedRowPositions(
            Level level,
            BlockPos clickedPos,
            Direction face,
            int maxBlocks,
            Direction playerFacing
    ) {
        Direction rowDirection;

        // On a top or bottom face the row runs across the player's view. On an east or west face
        // it runs north-south, and on a north or south face east-west, so it stays in the face's
        // plane.
        if (face.getAxis() == Direction.Axis.Y) {
            rowDirection = getLeftRightDirection(playerFacing);
        } else if (face.getAxis() == Direction.Axis.X) {
            rowDirection = Direction.SOUTH;
        } else {
            rowDirection = Direction.EAST;
        }

        return getConnectedDirectionalPositions(level, clickedPos, face, maxBlocks, rowDirection, rowDirection.getOpposite());
    }

    private static Direction getLeftRightDirection(Direction playerFacing) {
        return switch (playerFacing) {
            case NORTH, SOUTH -> Direction.EAST;
            case EAST, WEST -> Direction.SOUTH;
            // Vertical facings fall back to an east-west row.
            default -> Direction.EAST;
        };
    }

    private static List<BlockPos> getConnectedWallPositions(Level level, BlockPos clickedPos, Direction face, int maxBlocks) {
        // Picks the horizontal axis lying in the face: an east or west face spreads north-south, a
        // north or south face east-west; with up and down this spans the whole face.
        Direction horizontal = face.getAxis() == Direction.Axis.X ? Direction.SOUTH : Direction.EAST;
        return getConnectedAreaPositions(level, clickedPos, face, maxBlocks,
                Direction.UP, Direction.DOWN, horizontal, horizontal.getOpposite());
    }

    private static List<BlockPos> getConnectedPlanePositions(Level level, BlockPos clickedPos, Direction face, int maxBlocks) {
        return getConnectedAreaPositions(level, clickedPos, face, maxBlocks,
                Direction.EAST, Direction.WEST, Direction.SOUTH, Direction.NORTH);
    }

    // Walks outward from the clicked block in both directions, stopping once neither side adds a position.
    private static List<BlockPos> getConnectedDirectionalPositions(
            Level level,
            BlockPos clickedPos,
            Direction face,
            int maxBlocks,
            Direction directionA,
            Direction directionB
    ) {
        List<BlockPos> results = new ArrayList<>();
        BlockState clickedState = level.getBlockState(clickedPos);

        // The clicked block's own cell is tried first, so when free it heads the list.
        tryAddPlacement(level, clickedState, clickedPos, face, results, maxBlocks);

        // Each side stops at its first block that does not match, so a gap ends that side.
        boolean openA = true;
        boolean openB = true;
        int distance = 1;
        // Both sides grow by one step per pass. Example: cap 3 with both sides open gives the
        // clicked cell, then A at distance 1, then B at distance 1.
        while (results.size() < maxBlocks) {
            boolean addedAnything = false;

            BlockPos posA = clickedPos.relative(directionA, distance);
            openA = openA && WandBlockCompatibility.areCompatible(clickedState, level.getBlockState(posA));
            if (openA) {
                int before = results.size();
                tryAddPlacement(level, clickedState, posA, face, results, maxBlocks);
                if (results.size() > before) {
                    addedAnything = true;
                }
            }

            // Stops before the B side once the A side has filled the last slot.
            if (results.size() >= maxBlocks) {
                break;
            }

            BlockPos posB = clickedPos.relative(directionB, distance);
            openB = openB && WandBlockCompatibility.areCompatible(clickedState, level.getBlockState(posB));
            if (openB) {
                int before = results.size();
                tryAddPlacement(level, clickedState, posB, face, results, maxBlocks);
                if (results.size() > before) {
                    addedAnything = true;
                }
            }

            // A side whose matching block has an occupied front cell adds nothing. If the other
            // side also adds nothing, the walk ends even though further blocks along the line
            // might match.
            if (!addedAnything) {
                break;
            }

            distance++;
        }

        return results;
    }

    // Breadth-first flood fill over compatible blocks connected to the clicked one.
    private static List<BlockPos> getConnectedAreaPositions(
            Level level,
            BlockPos clickedPos,
            Direction face,
            int maxBlocks,
            Direction directionA,
            Direction directionB,
            Direction directionC,
            Direction directionD
    ) {
        List<BlockPos> results = new ArrayList<>();
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new ArrayDeque<>();
        BlockState clickedState = level.getBlockState(clickedPos);

        // Cells are marked when first seen, so each is queued at most once; non-matching
        // neighbours are marked too and never checked again.
        visited.add(clickedPos);
        queue.add(clickedPos);

        Direction[] neighbors = {directionA, directionB, directionC, directionD};

        // Only results are capped, not the queue. Breadth-first order fills cells nearest the
        // clicked block, counted in steps, before farther ones.
        while (!queue.isEmpty() && results.size() < maxBlocks) {
            BlockPos current = queue.poll();

            tryAddPlacement(level, clickedState, current, face, results, maxBlocks);

            // A matching block is still expanded when its own front cell is occupied, so a covered
            // block does not cut the area in two.
            for (Direction direction : neighbors) {
                BlockPos next = current.relative(direction);
                if (visited.contains(next)) {
                    continue;
                }
                visited.add(next);

                BlockState nextState = level.getBlockState(next);
                if (WandBlockCompatibility.areCompatible(clickedState, nextState)) {
                    queue.add(next);
                }
            }
        }

        return results;
    }

    private static void tryAddPlacement(
            Level level,
            BlockState clickedState,
            BlockPos sourcePos,
            Direction face,
            List<BlockPos> results,
            int maxBlocks
    ) {
        // Repeats the cap check so callers can call this without checking size first.
        if (results.size() >= maxBlocks) {
            return;
        }

        if (!WandBlockCompatibility.areCompatible(clickedState, level.getBlockState(sourcePos))) {
            return;
        }

        // The cell to fill is one step out along the clicked face from the matching block.
        BlockPos placePos = sourcePos.relative(face);
        if (!canReplaceWithWand(level, placePos)) {
            return;
        }

        // A cell already in the list is not added a second time.
        if (!results.contains(placePos)) {
            results.add(placePos);
        }
    }
}
