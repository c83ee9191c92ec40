/*
 * Registers the pedestal's block entity type under the dracs-wands namespace and keeps it in a
 * static field, which the pedestal block entity constructor and the client renderer registration
 * both read.
 */
package com.torlalio.dracswands.block.entity;

import com.torlalio.dracswands.DracsWands;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * DracsWands: block entity registrations.
 */
public class DracsWandsBlockEntities {

    /**
     * Stays null until initialize runs, so initialize must be called before any pedestal block
     * entity is created or any renderer is bound to this type.
     */
    public static BlockEntityType<StarforgedPedestalBlockEntity> STARFORGED_PEDESTAL;

    public static void initialize() {
        STARFORGED_PEDESTAL = Registry.register(
                BuiltInRegistries.BLOCK_ENTITY_TYPE,
                Identifier.fromNamespaceAndPath("dracs-wands", "starforged_pedestal"),
                FabricBlockEntityTypeBuilder.create(
                        StarforgedPedestalBlockEntity::new,
                        DracsWands.STARFORGED_PEDESTAL
                ).build()
        );
    }
}
