package com.torlalio.dracswands.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.breeze.Breeze;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.AbstractWindCharge;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The wind charge a starforged wisp fires. It is not a BreezeWindCharge, so the wisp never swaps it
 * again. It uses the breeze wind charge type, which DracsWandsClient draws with
 * StarforgedWindChargeRenderer.
 */
public class StarforgedWindCharge extends AbstractWindCharge {
    public StarforgedWindCharge(Breeze owner, Level level) {
        super(EntityType.BREEZE_WIND_CHARGE, level, owner, owner.getX(), owner.getSnoutYPosition(), owner.getZ());
    }

    /**
     * Bursts where it hits, as a breeze's charge does.
     */
    @Override
    protected void explode(Vec3 pos) {
        level().explode(this, pos.x(), pos.y(), pos.z(), 3.0f, Level.ExplosionInteraction.TRIGGER);
    }
}
