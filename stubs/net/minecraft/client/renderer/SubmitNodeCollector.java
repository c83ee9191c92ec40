// Stand-in for Minecraft's SubmitNodeCollector: nothing is drawn; each submission is recorded with
// what was submitted (an item, or a model's texture) and where the pose puts it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class SubmitNodeCollector {
    public final List<Submission> submissions = new ArrayList<>();

    public void submitItem(PoseStack poseStack, Item item, int lightCoords, int overlayCoords) {
        submissions.add(new Submission(item, origin(poseStack)));
    }

    public <S> void submitModel(EntityModel<? super S> model, S renderState, PoseStack poseStack, Identifier texture,
            int lightCoords, int overlayCoords) {
        submissions.add(new Submission(texture, origin(poseStack)));
    }

    private static Vector3f origin(PoseStack poseStack) {
        return poseStack.last().pose().transformPosition(new Vector3f());
    }

    public record Submission(Object content, Vector3f position) {
    }
}
