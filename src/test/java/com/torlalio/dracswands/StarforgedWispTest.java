/*
 * Checks that a starforged wisp has its attributes and, on its own tick, replaces its own nearby
 * breeze wind charges with StarforgedWindCharge copies that keep position, motion and rotation.
 * Also checks that a starforged charge bursts with power 3 at the block it hits.
 */
package com.torlalio.dracswands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.torlalio.dracswands.entity.DracsWandsEntities;
import com.torlalio.dracswands.entity.StarforgedWispEntity;
import com.torlalio.dracswands.entity.projectile.StarforgedWindCharge;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.breeze.Breeze;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.BreezeWindCharge;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInGame;

class StarforgedWispTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        StandInGame.load();
    }

    /**
     * Spawns a breeze charge at (x, 1, 0) with fixed motion and rotation, so the swap can be
     * checked field by field.
     */
    private BreezeWindCharge fire(Breeze owner, double x) {
        BreezeWindCharge charge = new BreezeWindCharge(owner, level);
        charge.setPos(x, 1, 0);
        charge.setDeltaMovement(new Vec3(0.5, 0, 0.25));
        charge.setXRot(10);
        charge.setYRot(20);
        level.addFreshEntity(charge);
        return charge;
    }

    private List<StarforgedWindCharge> starforgedCharges() {
        // Searches a box inflated by 50 around the origin cell, wide enough to hold every charge
        // these tests spawn.
        return level.getEntitiesOfClass(StarforgedWindCharge.class, new AABB(BlockPos.containing(0, 0, 0)).inflate(50), charge -> true);
    }

    @Test
    void wispHasItsAttributesAndSwapsOnlyItsOwnNearbyBreezeCharges() {
        StarforgedWispEntity wisp = DracsWandsEntities.STARFORGED_WISP.create(level);
        assertEquals(30.0, wisp.getAttributeValue(Attributes.MAX_HEALTH));
        assertEquals(0.28, wisp.getAttributeValue(Attributes.MOVEMENT_SPEED));
        assertEquals(24.0, wisp.getAttributeValue(Attributes.FOLLOW_RANGE));
        BreezeWindCharge own = fire(wisp, 2);
        // The test requires the charge at x 20 to be left alone as too far away, and the charge at
        // x 1 owned by another wisp to be left alone too, so only own is swapped on the first
        // tick.
        BreezeWindCharge far = fire(wisp, 20);
        BreezeWindCharge foreign = fire(DracsWandsEntities.STARFORGED_WISP.create(level), 1);

        wisp.tick();
        assertTrue(own.isRemoved());
        assertFalse(far.isRemoved());
        assertFalse(foreign.isRemoved());
        StarforgedWindCharge swapped = starforgedCharges().get(0);
        assertSame(wisp, swapped.getOwner());
        assertEquals(own.position(), swapped.position());
        assertEquals(own.getDeltaMovement(), swapped.getDeltaMovement());
        assertEquals(10, swapped.getXRot());
        assertEquals(20, swapped.getYRot());

        // A second tick must leave the swapped charge in place, since a StarforgedWindCharge is
        // not replaced again.
        wisp.tick();
        assertEquals(List.of(swapped), starforgedCharges());
        assertFalse(swapped.isRemoved());
    }

    @Test
    void starforgedChargeBurstsAtTheBlockItHits() {
        level.setBlockAndUpdate(new BlockPos(3, 1, 0), Blocks.STONE.defaultBlockState());
        StarforgedWindCharge charge = new StarforgedWindCharge(DracsWandsEntities.STARFORGED_WISP.create(level), level);
        charge.setPos(0.5, 1.5, 0.5);
        charge.setDeltaMovement(new Vec3(1, 0, 0));
        level.addFreshEntity(charge);
        // The charge starts at x 0.5 and moves 1 per tick toward stone at x 3. After two ticks
        // nothing has burst; the third tick records the single explosion at (3.5, 1.5, 0.5) with
        // power 3.
        level.tick();
        level.tick();
        assertTrue(level.explosions.isEmpty());
        level.tick();
        assertEquals(List.of(new Level.Explosion(charge, new Vec3(3.5, 1.5, 0.5), 3.0f)), level.explosions);
        assertTrue(charge.isRemoved());
    }
}
