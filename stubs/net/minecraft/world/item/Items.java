// Stand-in for Minecraft's Items: the vanilla items the mod and tests use, registered under minecraft:.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item STONE = registerBlock("stone", Blocks.STONE);
    public static final Item DIRT = registerBlock("dirt", Blocks.DIRT);
    public static final Item GRASS_BLOCK = registerBlock("grass_block", Blocks.GRASS_BLOCK);
    /**
     * Plain properties here; Minecraft's nether star is uncommon and has an enchantment glint.
     */
    public static final Item NETHER_STAR = Registry.register(BuiltInRegistries.ITEM,
            Identifier.withDefaultNamespace("nether_star"), new Item(new Item.Properties()));

    private Items() {
    }

    private static Item registerBlock(String name, Block block) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name),
                new BlockItem(block, new Item.Properties()));
    }
}
