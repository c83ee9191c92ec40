// Stand-in for Minecraft's AbstractWindCharge: flies by its motion each tick and, on entering a
// block that is not air, explodes there and is gone.
package net.minecraft.world.entity.projectile.hurtingprojectile.windcharge;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractWindCharge extends Projectile {
    protected AbstractWindCharge(EntityType<? extends AbstractWindCharge> type, Level level) {
        super(type, level);
    }

    protected AbstractWindCharge(EntityType<? extends AbstractWindCharge> type, Level level, Entity owner,
            double x, double y, double z) {
        this(type, level);
        setOwner(owner);
        setPos(x, y, z);
    }

    @Override
    public void tick() {
        Vec3 next = position().add(getDeltaMovement());
        setPos(next.x(), next.y(), next.z());
        if (!level().getBlockState(BlockPos.containing(next.x(), next.y(), next.z())).isAir()) {
            explode(next);
            discard();
        }
    }

    protected abstract void explode(Vec3 pos);
}
