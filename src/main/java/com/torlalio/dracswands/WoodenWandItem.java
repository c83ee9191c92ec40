/*
 * Defines the wooden wand, a wand capped at eight cells per click.
 */
package com.torlalio.dracswands;

public class WoodenWandItem extends WandItem {
    public WoodenWandItem(Properties properties) {
        super(properties, 8);
    }
}
