/*
 * Registers three sound events under the mod namespace as static fields, so they are created when
 * the class is first initialized. Each is a variable range event, whose hearing distance follows
 * the volume it is played at. StarforgedPedestalBlock plays them when items are inserted, when
 * stored items are removed and when crafting completes.
 */
package com.torlalio.dracswands;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class DracsWandsSounds {

    public static final Identifier NETHER_STAR_INSERT_ID = Identifier.fromNamespaceAndPath("dracs-wands", "nether_star_insert");

    public static final Identifier STARFORGED_COMPLETE_ID =
            Identifier.fromNamespaceAndPath("dracs-wands", "starforged_complete");

    public static final SoundEvent NETHER_STAR_INSERT = Registry.register(
            BuiltInRegistries.SOUND_EVENT,
            NETHER_STAR_INSERT_ID,
            SoundEvent.createVariableRangeEvent(NETHER_STAR_INSERT_ID)
    );

    public static final Identifier REMOVE_NETHER_STAR_ID = Identifier.fromNamespaceAndPath("dracs-wands", "remove_nether_star");

    public static final SoundEvent REMOVE_NETHER_STAR = Registry.register(
            BuiltInRegistries.SOUND_EVENT,
            REMOVE_NETHER_STAR_ID,
            SoundEvent.createVariableRangeEvent(REMOVE_NETHER_STAR_ID)
    );

    public static final SoundEvent STARFORGED_COMPLETE = Registry.register(
            BuiltInRegistries.SOUND_EVENT,
            STARFORGED_COMPLETE_ID,
            SoundEvent.createVariableRangeEvent(STARFORGED_COMPLETE_ID)
    );

    /**
     * Calling this empty method forces the class to initialize, which registers the sounds above.
     */
    public static void initialize() {

    }
}
