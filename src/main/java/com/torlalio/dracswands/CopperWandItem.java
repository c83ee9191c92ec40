/*
 * A WandItem built from the given properties with the value 24.
 */
package com.torlalio.dracswands;

import net.minecraft.world.item.Item;

public class CopperWandItem extends WandItem {
    public CopperWandItem(Item.Properties settings) {
        super(settings, 24);
    }
}
