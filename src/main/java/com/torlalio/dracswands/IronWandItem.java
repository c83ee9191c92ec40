/*
 * A WandItem built from the given properties with the value 32.
 */
package com.torlalio.dracswands;

import net.minecraft.world.item.Item;

public class IronWandItem extends WandItem {
    public IronWandItem(Item.Properties settings) {
        super(settings, 32);
    }
}
