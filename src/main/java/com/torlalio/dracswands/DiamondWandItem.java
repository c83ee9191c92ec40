/*
 * A WandItem built from the given properties with the value 128.
 */
package com.torlalio.dracswands;

import net.minecraft.world.item.Item;

public class DiamondWandItem extends WandItem {
    public DiamondWandItem(Item.Properties settings) {
        super(settings, 128);
    }
}
