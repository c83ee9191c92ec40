// Stand-in for Minecraft's ModelLayers: the layers the breeze and wind charge models bake from.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
    public static final ModelLayerLocation BREEZE = register("breeze");
    public static final ModelLayerLocation BREEZE_WIND = register("breeze_wind");
    public static final ModelLayerLocation BREEZE_EYES = register("breeze_eyes");
    public static final ModelLayerLocation WIND_CHARGE = register("wind_charge");

    private ModelLayers() {
    }

    private static ModelLayerLocation register(String path) {
        return new ModelLayerLocation(Identifier.withDefaultNamespace(path), "main");
    }
}
