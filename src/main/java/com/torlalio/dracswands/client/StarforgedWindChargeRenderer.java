/*
 * Renders each wind charge entity by submitting the vanilla wind charge model with the mod's
 * starforged texture. The render state holds nothing beyond the base entity state, so every charge
 * looks the same apart from its light.
 */
package com.torlalio.dracswands.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.WindChargeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.AbstractWindCharge;

/**
 * Draws wind charges with the wind charge model and the starforged texture.
 */
public class StarforgedWindChargeRenderer extends EntityRenderer<AbstractWindCharge, EntityRenderState> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("dracs-wands", "textures/entity/starforged_wind_charge.png");

    private final WindChargeModel model;

    public StarforgedWindChargeRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The model is baked once from the wind charge layer when the renderer is built, then
        // reused for every charge.
        this.model = new WindChargeModel(context.getModelSet().bakeLayer(ModelLayers.WIND_CHARGE));
    }

    @Override
    public EntityRenderState createRenderState() {
        return new EntityRenderState();
    }

    @Override
    public void submit(EntityRenderState state, PoseStack matrices, SubmitNodeCollector queue, CameraRenderState cameraState) {
        // Light comes from the state's lightCoords, and no hit-flash overlay is applied.
        queue.submitModel(model, state, matrices, TEXTURE, state.lightCoords, OverlayTexture.NO_OVERLAY);
    }
}
