/*
 * A WandItem built from the given properties with the value 64.
 */
package com.torlalio.dracswands;

import net.minecraft.world.item.Item;

public class GoldWandItem extends WandItem {
    public GoldWandItem(Item.Properties settings) {
        super(settings, 64);
    }
}
