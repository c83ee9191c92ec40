// Stand-in for Minecraft's BreezeWindCharge: the wind charge a breeze fires.
package net.minecraft.world.entity.projectile.hurtingprojectile.windcharge;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.breeze.Breeze;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BreezeWindCharge extends AbstractWindCharge {
    public BreezeWindCharge(EntityType<? extends BreezeWindCharge> type, Level level) {
        super(type, level);
    }

    public BreezeWindCharge(Breeze breeze, Level level) {
        super(EntityType.BREEZE_WIND_CHARGE, level, breeze, breeze.getX(), breeze.getSnoutYPosition(), breeze.getZ());
    }

    @Override
    protected void explode(Vec3 pos) {
        // Only the radius and mode are passed here; Minecraft also passes a damage calculator,
        // particles and a sound.
        level().explode(this, pos.x(), pos.y(), pos.z(), 3.0f, Level.ExplosionInteraction.TRIGGER);
    }
}
