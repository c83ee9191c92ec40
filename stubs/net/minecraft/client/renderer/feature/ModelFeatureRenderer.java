// Stand-in for Minecraft's ModelFeatureRenderer: only its CrumblingOverlay type, the break progress drawn on a block.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    public static class CrumblingOverlay {
    }
}
