package com.torlalio.dracswands.client;

import net.minecraft.client.model.BreezeModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.BreezeRenderState;

/**
 * The Starforged Wisp's eyes, drawn as its wind is, from their own model layer and texture.
 */
public class StarforgedWispEyesLayer extends StarforgedWispWindLayer {
    public StarforgedWispEyesLayer(RenderLayerParent<BreezeRenderState, BreezeModel> renderer, EntityModelSet modelSet) {
        super(renderer, modelSet, ModelLayers.BREEZE_EYES, "starforged_wisp_eyes");
    }
}
