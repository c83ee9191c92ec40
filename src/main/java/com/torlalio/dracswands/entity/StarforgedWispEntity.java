/*
 * A breeze subclass with its own health, speed and follow range that, on each server tick, swaps
 * every breeze wind charge it owns within 8 blocks of its bounding box for a StarforgedWindCharge.
 * Each replacement copies the original's position, velocity and rotations, then the original is
 * discarded and the new charge is spawned.
 */
package com.torlalio.dracswands.entity;

import com.torlalio.dracswands.entity.projectile.StarforgedWindCharge;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.breeze.Breeze;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.BreezeWindCharge;
import net.minecraft.world.level.Level;

public class StarforgedWispEntity extends Breeze {
    public StarforgedWispEntity(EntityType<? extends Breeze> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The wisp starts from the breeze attribute set, and these three values replace the breeze
     * defaults for those attributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Breeze.createAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.FOLLOW_RANGE, 24.0);
    }

    @Override
    public void tick() {
        // The breeze tick runs first, so a charge fired during it can be found by the scan below
        // in the same tick.
        super.tick();
        // The swap is done only on the server, so charges are never created on the client.
        if (level().isClientSide()) {
            return;
        }
        if (level() instanceof ServerLevel serverLevel) {
            replaceVanillaWindCharges(serverLevel);
        }
    }

    private void replaceVanillaWindCharges(ServerLevel level) {
        // The box grows by 8 blocks on every side, and charges already beyond that are left alone.
        // The owner check means charges from other breezes are never replaced.
        List<BreezeWindCharge> charges = level.getEntitiesOfClass(
                BreezeWindCharge.class,
                getBoundingBox().inflate(8.0),
                charge -> charge.getOwner() == this
        );
        for (BreezeWindCharge vanillaCharge : charges) {
            StarforgedWindCharge starforgedCharge = new StarforgedWindCharge(this, level);
            starforgedCharge.setPos(vanillaCharge.getX(), vanillaCharge.getY(), vanillaCharge.getZ());
            starforgedCharge.setDeltaMovement(vanillaCharge.getDeltaMovement());
            starforgedCharge.setXRot(vanillaCharge.getXRot());
            starforgedCharge.setYRot(vanillaCharge.getYRot());
            // The vanilla charge is removed before the new one is added, so only one charge stays
            // in flight.
            vanillaCharge.discard();
            level.addFreshEntity(starforgedCharge);
        }
    }
}
