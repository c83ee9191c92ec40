// Stand-in for Minecraft's BreezeRenderer: the breeze model with the breeze's texture and its own
// wind and eyes layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.BreezeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.BreezeRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.breeze.Breeze;

public class BreezeRenderer extends LivingEntityRenderer<Breeze, BreezeRenderState, BreezeModel> {
    private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/entity/breeze/breeze.png");

    public BreezeRenderer(EntityRendererProvider.Context context) {
        super(context, new BreezeModel(context.getModelSet().bakeLayer(ModelLayers.BREEZE)));
        // Both layers here resubmit the parent model with a second texture; Minecraft uses
        // dedicated wind and eyes layers, the wind one with its own baked model.
        addLayer(new TextureLayer(this, Identifier.withDefaultNamespace("textures/entity/breeze/breeze_wind.png")));
        addLayer(new TextureLayer(this, Identifier.withDefaultNamespace("textures/entity/breeze/breeze_eyes.png")));
    }

    @Override
    public BreezeRenderState createRenderState() {
        return new BreezeRenderState();
    }

    @Override
    public Identifier getTextureLocation(BreezeRenderState state) {
        return TEXTURE;
    }

    private static class TextureLayer extends RenderLayer<BreezeRenderState, BreezeModel> {
        private final Identifier texture;

        TextureLayer(BreezeRenderer renderer, Identifier texture) {
            super(renderer);
            this.texture = texture;
        }

        @Override
        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, BreezeRenderState state,
                float yRot, float xRot) {
            collector.submitModel(getParentModel(), state, poseStack, texture, lightCoords, OverlayTexture.NO_OVERLAY);
        }
    }
}
