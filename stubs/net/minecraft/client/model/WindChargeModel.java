// Stand-in for Minecraft's WindChargeModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class WindChargeModel extends EntityModel<EntityRenderState> {
    /**
     * Unlike Minecraft's constructor, this stub looks up no child parts of the root.
     */
    public WindChargeModel(ModelPart root) {
        super(root);
    }
}
