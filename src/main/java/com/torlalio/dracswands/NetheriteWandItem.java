/*
 * A WandItem built from the given properties with the value 256.
 */
package com.torlalio.dracswands;

import net.minecraft.world.item.Item;

public class NetheriteWandItem extends WandItem {
    public NetheriteWandItem(Item.Properties settings) {
        super(settings, 256);
    }
}
