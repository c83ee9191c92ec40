/*
 * A WandItem with the value 256, handed out by the starforged pedestal.
 */
package com.torlalio.dracswands;

import net.minecraft.world.item.Item;

public class StarforgedNetheriteWandItem extends WandItem {
    public StarforgedNetheriteWandItem(Item.Properties settings) {
        super(settings, 256);
    }
}
