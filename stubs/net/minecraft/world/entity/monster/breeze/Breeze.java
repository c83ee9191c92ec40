// Stand-in for Minecraft's Breeze: a living mob with the breeze's attributes. It runs no AI, so it
// neither moves nor fires by itself.
package net.minecraft.world.entity.monster.breeze;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Breeze extends LivingEntity {
    public Breeze(EntityType<? extends Breeze> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AttributeSupplier.builder()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.MOVEMENT_SPEED, 0.6)
                .add(Attributes.FOLLOW_RANGE, 24.0);
    }

    /** Where its wind charges start: half way up its box. */
    public double getSnoutYPosition() {
        return getY() + getType().getDimensions().height() / 2.0;
    }
}
