/*
 * Per-frame snapshot that StarforgedPedestalBlockEntityRenderer fills in extractRenderState and
 * reads in submit; the three item render states are final and reused, and are cleared and resolved
 * again on each extraction.
 */
package com.torlalio.dracswands.client;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

public class StarforgedPedestalRenderState extends BlockEntityRenderState {
    public boolean hasWand = false;
    public boolean crafting = false;
    public boolean crafted = false;
    public int starCount = 0;
    public float animationTime = 0f;

    public final ItemStackRenderState wandRenderState = new ItemStackRenderState();
    public final ItemStackRenderState starRenderState = new ItemStackRenderState();
    public final ItemStackRenderState resultRenderState = new ItemStackRenderState();
}
