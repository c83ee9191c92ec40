/*
 * Draws the wisp entity with the vanilla breeze renderer and model, but with its own texture and
 * its own two layers in place of the breeze layers.
 */
package com.torlalio.dracswands.client;

import net.minecraft.client.renderer.entity.BreezeRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.BreezeRenderState;
import net.minecraft.resources.Identifier;

/**
 * Custom renderer for Starforged Wisp using vanilla Breeze.
 * Replaces the Breeze layers with StarforgedWispWindLayer and StarforgedWispEyesLayer.
 */
public class StarforgedWispRenderer extends BreezeRenderer {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("dracs-wands", "textures/entity/starforged_wisp.png");

    public StarforgedWispRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Drops the layers added by the BreezeRenderer constructor, so only the two wisp layers
        // added next are drawn on top of the base model.
        this.layers.clear();
        this.addLayer(new StarforgedWispWindLayer(this, context.getModelSet()));
        this.addLayer(new StarforgedWispEyesLayer(this, context.getModelSet()));
    }

    @Override
    public Identifier getTextureLocation(BreezeRenderState renderState) {
        return TEXTURE;
    }
}
