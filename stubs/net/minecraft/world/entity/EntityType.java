// Stand-in for Minecraft's EntityType: makes entities of one kind and knows their size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.BreezeWindCharge;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * With a null factory, create throws here, whereas in Minecraft the player type's create gives
     * null.
     */
    public static final EntityType<Player> PLAYER =
            new EntityType<>(null, EntityDimensions.fixed(0.6f, 1.8f));
    public static final EntityType<ItemEntity> ITEM =
            new EntityType<>(ItemEntity::new, EntityDimensions.fixed(0.25f, 0.25f));
    public static final EntityType<BreezeWindCharge> BREEZE_WIND_CHARGE =
            new EntityType<>(BreezeWindCharge::new, EntityDimensions.fixed(0.3125f, 0.3125f));

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    public EntityType(EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
