// Stand-in for Minecraft's BreezeModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.BreezeRenderState;

public class BreezeModel extends EntityModel<BreezeRenderState> {
    /**
     * Minecraft's BreezeModel constructor looks up child parts of the root; this stub looks up
     * none.
     */
    public BreezeModel(ModelPart root) {
        super(root);
    }
}
