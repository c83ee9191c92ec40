// Stand-in for Minecraft's BreezeRenderState.
package net.minecraft.client.renderer.entity.state;

public class BreezeRenderState extends LivingEntityRenderState {
}
