// Stand-in for Minecraft's SoundEvents: the vanilla sound the pedestal plays.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent ITEM_PICKUP = SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("entity.item.pickup"));

    private SoundEvents() {
    }
}
