/*
 * Client entry point that binds renderers to the pedestal block entity type, the wisp entity type
 * and the vanilla breeze wind charge type. It reads the static type fields at call time, so those
 * fields must already be assigned when this runs, or null types would be handed to the registries.
 */
package com.torlalio.dracswands.client;

import com.torlalio.dracswands.block.entity.DracsWandsBlockEntities;
import com.torlalio.dracswands.entity.DracsWandsEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.world.entity.EntityType;

/**
 * DracsWands client-side initialization.
 */
public class DracsWandsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // ==================== BLOCK ENTITY RENDERERS ====================
        BlockEntityRenderers.register(
                DracsWandsBlockEntities.STARFORGED_PEDESTAL,
                StarforgedPedestalBlockEntityRenderer::new
        );

        // ==================== ENTITY RENDERERS ====================
        EntityRendererRegistry.register(
                DracsWandsEntities.STARFORGED_WISP,
                StarforgedWispRenderer::new
        );
        // Binds StarforgedWindChargeRenderer to the vanilla breeze wind charge type as a whole, so
        // the renderer applies to every entity of that type.
        EntityRendererRegistry.register(
                EntityType.BREEZE_WIND_CHARGE,
                StarforgedWindChargeRenderer::new
        );

        System.out.println("Drac's Wands client initialized!");
    }
}
