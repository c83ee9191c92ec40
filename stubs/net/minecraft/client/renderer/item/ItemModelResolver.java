// Stand-in for Minecraft's ItemModelResolver: puts a stack's item into a render state.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
    public void updateForTopItem(ItemStackRenderState renderState, ItemStack stack, ItemDisplayContext displayContext,
            Level level, LivingEntity owner, int seed) {
        renderState.clear();
        if (!stack.isEmpty()) {
            renderState.item = stack.getItem();
        }
    }
}
