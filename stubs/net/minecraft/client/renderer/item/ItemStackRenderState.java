// Stand-in for Minecraft's ItemStackRenderState: the item to draw, once ItemModelResolver has set it.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.Item;

public class ItemStackRenderState {
    Item item;

    public void clear() {
        item = null;
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
        if (item != null) {
            collector.submitItem(poseStack, item, lightCoords, overlayCoords);
        }
    }
}
