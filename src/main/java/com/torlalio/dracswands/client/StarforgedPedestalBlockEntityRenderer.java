/*
 * Draws the pedestal's items on the client from block state properties rather than from the block
 * entity's slots. extractRenderState copies the wand, crafting, crafted and star count properties,
 * plus a tick-based time, into a reused render state. It also resolves fixed models for a
 * netherite wand, a nether star and the starforged wand, whatever the slots hold. submit then
 * picks what to draw. Once crafted is set, only the result wand appears, and only if HAS_WAND is
 * also true; otherwise the plain wand and starCount spinning stars sit just above the block.
 */
package com.torlalio.dracswands.client;

import com.torlalio.dracswands.DracsWands;
import com.torlalio.dracswands.StarforgedPedestalBlock;
import com.torlalio.dracswands.block.entity.StarforgedPedestalBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Renders the pedestal's wand, stars and result wand using ItemStackRenderState.
 */
public class StarforgedPedestalBlockEntityRenderer implements BlockEntityRenderer<StarforgedPedestalBlockEntity, StarforgedPedestalRenderState> {

    /**
     * Taken from the renderer context once and used on every extraction to rebuild the three item
     * models.
     */
    private final ItemModelResolver itemModelResolver;

    public StarforgedPedestalBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public StarforgedPedestalRenderState createRenderState() {
        return new StarforgedPedestalRenderState();
    }

    @Override
    public void extractRenderState(StarforgedPedestalBlockEntity blockEntity, StarforgedPedestalRenderState state, float tickProgress, Vec3 pos, @Nullable ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, tickProgress, pos, crumblingOverlay);

        // Extract from BLOCK STATE
        state.hasWand = blockEntity.getBlockState().getValue(StarforgedPedestalBlock.HAS_WAND);
        state.crafting = blockEntity.getBlockState().getValue(StarforgedPedestalBlock.CRAFTING);
        state.crafted = blockEntity.getBlockState().getValue(StarforgedPedestalBlock.CRAFTED);
        state.starCount = blockEntity.getBlockState().getValue(StarforgedPedestalBlock.STAR_COUNT);
        // Time in ticks with the partial tick added, so the star spin moves smoothly between
        // ticks; it counts from zero when the level is null.
        state.animationTime = (blockEntity.getLevel() != null ? blockEntity.getLevel().getGameTime() : 0L) + tickProgress;

        // Reset the item render states
        state.wandRenderState.clear();
        state.starRenderState.clear();
        state.resultRenderState.clear();

        if (blockEntity.getLevel() == null) {
            return;
        }

        // Resolve the models for the wand, the star and the result wand
        this.itemModelResolver.updateForTopItem(state.wandRenderState, new ItemStack(DracsWands.NETHERITE_WAND), ItemDisplayContext.FIXED, blockEntity.getLevel(), null, 0);
        this.itemModelResolver.updateForTopItem(state.starRenderState, new ItemStack(Items.NETHER_STAR), ItemDisplayContext.FIXED, blockEntity.getLevel(), null, 1);
        this.itemModelResolver.updateForTopItem(state.resultRenderState, new ItemStack(DracsWands.STARFORGED_NETHERITE_WAND), ItemDisplayContext.FIXED, blockEntity.getLevel(), null, 2);
    }

    @Override
    public void submit(StarforgedPedestalRenderState state, PoseStack matrices, SubmitNodeCollector queue, CameraRenderState cameraState) {
        // crafted is checked first, so stars are never drawn once it is set, even when starCount
        // is above zero.
        if (state.crafted) {
            if (state.hasWand) {
                renderResultWand(state, matrices, queue);
            }
            return;
        }

        if (state.hasWand) {
            renderCenterWand(state, matrices, queue);
        }
        for (int i = 0; i < state.starCount; i++) {
            renderStar(state, matrices, queue, i);
        }
    }

    private void renderCenterWand(StarforgedPedestalRenderState state, PoseStack matrices, SubmitNodeCollector queue) {
        matrices.pushPose();
        // Centers the wand over the block with a 1/32-block shift on x (0.53125), just above the
        // top face at y 1.1, scaled to three quarters.
        matrices.translate(0.5 + 0.03125, 1.1, 0.5);
        matrices.scale(0.75F, 0.75F, 0.75F);
        state.wandRenderState.submit(matrices, queue, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
        matrices.popPose();
    }

    private void renderStar(StarforgedPedestalRenderState state, PoseStack matrices, SubmitNodeCollector queue, int index) {
        // Maps star indices to corners going around the top face: 0 is at (0.25, 0.25), 1 at
        // (0.75, 0.25), 2 at (0.75, 0.75) and 3 at (0.25, 0.75).
        double x = (index == 0 || index == 3) ? 0.25 : 0.75;
        double z = (index == 0 || index == 1) ? 0.25 : 0.75;
        double yOffset = 1.05;
        // Turns 6 degrees per tick, one full turn every 60 ticks; at time 70.5, 423 % 360 gives 63
        // degrees.
        float spin = (state.animationTime * 6f) % 360f;
        
        matrices.pushPose();
        matrices.translate(x, yOffset, z);
        // The rotation comes after the translate, so each star spins about its own position rather
        // than the block center.
        matrices.mulPose(Axis.YP.rotationDegrees(spin));
        matrices.scale(0.25F, 0.25F, 0.25F);
        state.starRenderState.submit(matrices, queue, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
        matrices.popPose();
    }

    /**
     * Uses the same offset and scale as renderCenterWand, so the result wand appears exactly where
     * the plain wand stood.
     */
    private void renderResultWand(StarforgedPedestalRenderState state, PoseStack matrices, SubmitNodeCollector queue) {
        matrices.pushPose();
        matrices.translate(0.5 + 0.03125, 1.1, 0.5);
        matrices.scale(0.75F, 0.75F, 0.75F);
        state.resultRenderState.submit(matrices, queue, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
        matrices.popPose();
    }

}
