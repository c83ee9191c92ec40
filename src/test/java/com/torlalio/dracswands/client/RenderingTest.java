/*
 * Checks what the registered renderers submit. The wisp and a wind charge are drawn with the mod's
 * textures, which must exist as resources. The pedestal draws its wand and stars, then only the
 * crafted wand, then nothing, depending on its block state. Each helper call builds the renderer
 * tables afresh.
 */
package com.torlalio.dracswands.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torlalio.dracswands.DracsWands;
import com.torlalio.dracswands.StarforgedPedestalBlock;
import com.torlalio.dracswands.block.entity.DracsWandsBlockEntities;
import com.torlalio.dracswands.block.entity.StarforgedPedestalBlockEntity;
import com.torlalio.dracswands.entity.DracsWandsEntities;
import com.torlalio.dracswands.entity.StarforgedWispEntity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.BreezeWindCharge;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInGame;

class RenderingTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        StandInGame.load();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> List<Object> submitted(T entity) {
        // Looks up the renderer for the entity's type and casts it, because the table's generic
        // types are wildcards.
        EntityRenderer<T, EntityRenderState> renderer = (EntityRenderer<T, EntityRenderState>) EntityRenderers
                .createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet())).get(entity.getType());
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // Builds the render state from the entity at partial tick 0, submits it with a new pose
        // stack, and returns each submission's content in order.
        renderer.submit(renderer.createRenderState(entity, 0f), new PoseStack(), collector, new CameraRenderState());
        return collector.submissions.stream().map(SubmitNodeCollector.Submission::content).toList();
    }

    private static Identifier texture(String name) {
        Identifier texture = Identifier.fromNamespaceAndPath("dracs-wands", "textures/entity/" + name + ".png");
        // Fails the test if the texture file is missing under assets/dracs-wands; for example, it
        // looks for textures/entity/starforged_wisp.png there.
        assertNotNull(RenderingTest.class.getClassLoader().getResource("assets/dracs-wands/" + texture.getPath()));
        return texture;
    }

    @Test
    void wispAndWindChargesAreDrawnWithStarforgedTextures() {
        StarforgedWispEntity wisp = DracsWandsEntities.STARFORGED_WISP.create(level);
        // The body texture comes first, then the wind layer and then the eyes layer.
        assertEquals(List.of(texture("starforged_wisp"), texture("starforged_wisp_wind"), texture("starforged_wisp_eyes")),
                submitted(wisp));
        // A plain BreezeWindCharge has the breeze wind charge type, so
        // StarforgedWindChargeRenderer draws it with its one texture.
        assertEquals(List.of(texture("starforged_wind_charge")), submitted(new BreezeWindCharge(wisp, level)));
    }

    /** Sets the pedestal's block state, then extracts and submits it through the registered renderer. */
    @SuppressWarnings("unchecked")
    private List<SubmitNodeCollector.Submission> submittedPedestal(boolean hasWand, int stars, boolean crafted) {
        BlockPos pos = new BlockPos(0, 0, 0);
        // Writes the three block-state properties directly, without the use logic, so each render
        // case is set up exactly.
        level.setBlockAndUpdate(pos, DracsWands.STARFORGED_PEDESTAL.defaultBlockState().setValue(StarforgedPedestalBlock.HAS_WAND, hasWand)
                .setValue(StarforgedPedestalBlock.STAR_COUNT, stars).setValue(StarforgedPedestalBlock.CRAFTED, crafted));
        BlockEntityRenderer<StarforgedPedestalBlockEntity, StarforgedPedestalRenderState> renderer =
                (BlockEntityRenderer<StarforgedPedestalBlockEntity, StarforgedPedestalRenderState>) BlockEntityRenderers
                        .createEntityRenderers(new BlockEntityRendererProvider.Context(new ItemModelResolver()))
                        .get(DracsWandsBlockEntities.STARFORGED_PEDESTAL);
        StarforgedPedestalRenderState state = renderer.createRenderState();
        // Extracts from the block entity at the origin with partial tick 0, a zero camera position
        // and null as the last argument.
        renderer.extractRenderState((StarforgedPedestalBlockEntity) level.getBlockEntity(pos), state, 0f, Vec3.ZERO, null);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector.submissions;
    }

    @Test
    void pedestalDrawsWandAndStarsThenOnlyTheResultThenNothing() {
        // The wand is drawn at (0.53125, 1.1, 0.5), just off centre in x, and the crafted wand
        // uses the same spot.
        Vector3f wandPosition = new Vector3f(0.53125f, 1.1f, 0.5f);
        // With two stars, the stars are drawn at (0.25, 1.05, 0.25) and then (0.75, 1.05, 0.25).
        // Once crafted, only the starforged wand is drawn even though HAS_WAND is set. With no
        // wand and no stars, nothing is submitted.
        assertEquals(List.of(new SubmitNodeCollector.Submission(DracsWands.NETHERITE_WAND, wandPosition),
                new SubmitNodeCollector.Submission(Items.NETHER_STAR, new Vector3f(0.25f, 1.05f, 0.25f)),
                new SubmitNodeCollector.Submission(Items.NETHER_STAR, new Vector3f(0.75f, 1.05f, 0.25f))),
                submittedPedestal(true, 2, false));
        assertEquals(List.of(new SubmitNodeCollector.Submission(DracsWands.STARFORGED_NETHERITE_WAND, wandPosition)),
                submittedPedestal(true, 0, true));
        assertEquals(List.of(), submittedPedestal(false, 0, false));
    }
}
