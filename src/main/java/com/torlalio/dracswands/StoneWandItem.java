/*
 * A WandItem built from the given properties with the value 16.
 */
package com.torlalio.dracswands;

import net.minecraft.world.item.Item;

public class StoneWandItem extends WandItem {
    public StoneWandItem(Item.Properties settings) {
        super(settings, 16);
    }
}
