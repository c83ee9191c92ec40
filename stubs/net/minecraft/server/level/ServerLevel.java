// Stand-in for Minecraft's ServerLevel: the server side; tick() advances time, runs the block ticks
// that are due and ticks every entity.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final RandomSource random = RandomSource.create();

    public ServerLevel() {
        super(false);
    }

    public void tick() {
        gameTime++;
        for (ScheduledTick due : List.copyOf(scheduledTicks)) {
            if (due.dueTime() <= gameTime) {
                scheduledTicks.remove(due);
                BlockState state = getBlockState(due.pos());
                if (state.getBlock() == due.block()) {
                    state.tick(this, due.pos(), random);
                }
            }
        }
        // Every entity ticks here, whereas Minecraft ticks only entities in chunks that are loaded
        // for ticking.
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
