// Stand-in for Minecraft's SoundType: the sound set a block uses.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType DEEPSLATE = new SoundType();
}
