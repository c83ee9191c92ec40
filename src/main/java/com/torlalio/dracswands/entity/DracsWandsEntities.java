/*
 * Registers the starforged wisp entity type in the game's entity-type registry as soon as this
 * class loads, and registers its default attributes when initialize is called. The type is a
 * monster-category mob with a fixed hitbox 0.6 blocks wide and 1.8 blocks tall, tracked for
 * clients within 8 blocks.
 */
package com.torlalio.dracswands.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class DracsWandsEntities {
    public static final Identifier STARFORGED_WISP_ID = Identifier.fromNamespaceAndPath("dracs-wands", "starforged_wisp");
    /**
     * The key is built from the same identifier used to register the type, so the built type and
     * its registry entry share one id.
     */
    public static final ResourceKey<EntityType<?>> STARFORGED_WISP_KEY = ResourceKey.create(Registries.ENTITY_TYPE, STARFORGED_WISP_ID);

    public static final EntityType<StarforgedWispEntity> STARFORGED_WISP = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            STARFORGED_WISP_ID,
            FabricEntityTypeBuilder.create(MobCategory.MONSTER, StarforgedWispEntity::new)
                    .dimensions(EntityDimensions.fixed(0.6f, 1.8f))
                    .trackRangeBlocks(8)
                    .build(STARFORGED_WISP_KEY)
    );

    /**
     * Calling this static method loads the class first, so the wisp type above is already
     * registered when its attributes are attached to it.
     */
    public static void initialize() {
        FabricDefaultAttributeRegistry.register(STARFORGED_WISP, StarforgedWispEntity.createAttributes());
    }
}
