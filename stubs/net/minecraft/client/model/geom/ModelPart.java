// Stand-in for Minecraft's ModelPart: a baked model part, known by the layer it came from. No geometry.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
