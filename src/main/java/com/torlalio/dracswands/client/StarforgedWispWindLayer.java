/*
 * Draws one extra layer over a breeze-shaped entity: a breeze model baked from a given layer,
 * submitted with a texture from the mod's textures/entity folder. The public constructor picks the
 * breeze wind layer and the starforged_wisp_wind texture. Subclasses pass another layer and
 * texture name through the protected constructor, as the eyes layer does.
 */
package com.torlalio.dracswands.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.BreezeModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.BreezeRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

/**
 * The wind around the Starforged Wisp, drawn with its own texture over the wisp.
 */
public class StarforgedWispWindLayer extends RenderLayer<BreezeRenderState, BreezeModel> {
    private final BreezeModel model;
    private final Identifier texture;

    public StarforgedWispWindLayer(RenderLayerParent<BreezeRenderState, BreezeModel> renderer, EntityModelSet modelSet) {
        this(renderer, modelSet, ModelLayers.BREEZE_WIND, "starforged_wisp_wind");
    }

    protected StarforgedWispWindLayer(RenderLayerParent<BreezeRenderState, BreezeModel> renderer, EntityModelSet modelSet,
            ModelLayerLocation layer, String textureName) {
        super(renderer);
        this.model = new BreezeModel(modelSet.bakeLayer(layer));
        // For example, the name starforged_wisp_wind becomes
        // dracs-wands:textures/entity/starforged_wisp_wind.png.
        this.texture = Identifier.fromNamespaceAndPath("dracs-wands", "textures/entity/" + textureName + ".png");
    }

    @Override
    public void submit(PoseStack matrices, SubmitNodeCollector queue, int light, BreezeRenderState state, float yRot, float xRot) {
        // The parent's render state and light pass straight through, with no overlay.
        queue.submitModel(model, state, matrices, texture, light, OverlayTexture.NO_OVERLAY);
    }
}
