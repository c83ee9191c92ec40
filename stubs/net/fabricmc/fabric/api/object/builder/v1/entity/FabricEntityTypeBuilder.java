// Stand-in for Fabric API's FabricEntityTypeBuilder: builds an EntityType from a factory and a size.
// Category and tracking range serve spawning and networking, which the stand-in has not.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class FabricEntityTypeBuilder<T extends Entity> {
    private final EntityType.EntityFactory<T> factory;
    private EntityDimensions dimensions = EntityDimensions.fixed(1.0f, 1.0f);

    private FabricEntityTypeBuilder(EntityType.EntityFactory<T> factory) {
        this.factory = factory;
    }

    public static <T extends Entity> FabricEntityTypeBuilder<T> create(MobCategory category, EntityType.EntityFactory<T> factory) {
        return new FabricEntityTypeBuilder<>(factory);
    }

    public FabricEntityTypeBuilder<T> dimensions(EntityDimensions dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) {
        return this;
    }

    public EntityType<T> build(ResourceKey<EntityType<?>> key) {
        return new EntityType<>(factory, dimensions);
    }
}
