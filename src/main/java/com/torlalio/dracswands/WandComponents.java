/*
 * Registers a persistent string component for a wand's mode, saved with the item through
 * Codec.STRING. The registration runs when the class is first initialized.
 */
package com.torlalio.dracswands;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class WandComponents {
    public static final DataComponentType<String> WAND_MODE = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath("dracs-wands", "wand_mode"),
            DataComponentType.<String>builder()
                    .persistent(Codec.STRING)
                    .build()
    );

    /**
     * Calling this forces that registration; beyond that, it only logs a message.
     */
    public static void initialize() {
        System.out.println("Mira's Wands components loaded!");
    }
}
