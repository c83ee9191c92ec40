/*
 * Checks that loading the mod fills the game registries and renderer tables. On the main side that
 * covers the items, sounds, pedestal block and block entity, creative tab, wand mode component and
 * wisp entity type. On the client side it covers the renderers for the wisp, breeze wind charges
 * and pedestal. Each test reads the tables after the one-time load in the @BeforeAll method.
 */
package com.torlalio.dracswands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.torlalio.dracswands.block.entity.DracsWandsBlockEntities;
import com.torlalio.dracswands.block.entity.StarforgedPedestalBlockEntity;
import com.torlalio.dracswands.client.StarforgedPedestalBlockEntityRenderer;
import com.torlalio.dracswands.client.StarforgedWindChargeRenderer;
import com.torlalio.dracswands.client.StarforgedWispRenderer;
import com.torlalio.dracswands.entity.DracsWandsEntities;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Map;

import standin.StandInGame;

class ModLoadTest {
    @BeforeAll
    static void load() throws Exception {
        StandInGame.load();
    }

    /**
     * Counts the registry keys whose namespace equals the mod id, so vanilla entries are ignored;
     * for example, nine mod items give 9.
     */
    private static long modEntries(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(DracsWands.MOD_ID)).count();
    }

    @Test
    void mainEntrypointRegistersItemsBlockTabComponentSoundsAndWisp() {
        Item iron = BuiltInRegistries.ITEM.getValue(DracsWands.IRON_WAND_ID);
        // The cast requires the iron wand to be a WandItem; 32 is its block limit and 250 its
        // durability.
        assertEquals(32, ((WandItem) iron).getMaxBlocks());
        assertEquals(250, iron.getMaxDamage());
        assertEquals(9, modEntries(BuiltInRegistries.ITEM));
        assertEquals(3, modEntries(BuiltInRegistries.SOUND_EVENT));
        assertEquals(DracsWands.STARFORGED_PEDESTAL, BuiltInRegistries.BLOCK.getValue(DracsWands.STARFORGED_PEDESTAL_ID));
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.fromNamespaceAndPath("dracs-wands", "dracs_wands_tab")));
        assertEquals(WandComponents.WAND_MODE,
                BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.fromNamespaceAndPath("dracs-wands", "wand_mode")));
        // Creating a block entity from the registered type, at the origin with the pedestal's
        // default state, shows that the type is bound to StarforgedPedestalBlockEntity.
        assertInstanceOf(StarforgedPedestalBlockEntity.class, BuiltInRegistries.BLOCK_ENTITY_TYPE
                .getValue(DracsWands.STARFORGED_PEDESTAL_ID)
                .create(new BlockPos(0, 0, 0), DracsWands.STARFORGED_PEDESTAL.defaultBlockState()));
        assertEquals(DracsWandsEntities.STARFORGED_WISP, BuiltInRegistries.ENTITY_TYPE.getValue(DracsWandsEntities.STARFORGED_WISP_ID));
    }

    @Test
    void clientEntrypointRegistersPedestalWispAndWindChargeRenderers() {
        // Builds the full entity renderer map from a fresh model set. The entry for the vanilla
        // breeze wind charge type must be the mod's renderer.
        Map<EntityType<?>, EntityRenderer<?, ?>> renderers =
                EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet()));
        assertInstanceOf(StarforgedWispRenderer.class, renderers.get(DracsWandsEntities.STARFORGED_WISP));
        assertInstanceOf(StarforgedWindChargeRenderer.class, renderers.get(EntityType.BREEZE_WIND_CHARGE));
        // Block entity renderers come from their own table, built from a fresh item model
        // resolver.
        assertInstanceOf(StarforgedPedestalBlockEntityRenderer.class, BlockEntityRenderers
                .createEntityRenderers(new BlockEntityRendererProvider.Context(new ItemModelResolver()))
                .get(DracsWandsBlockEntities.STARFORGED_PEDESTAL));
    }
}
