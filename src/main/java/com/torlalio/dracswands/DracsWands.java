/*
 * Sets up the mod. Static fields build identifiers and registry keys, then register eight wand
 * items, the pedestal block with its block item, and a creative tab that lists all of them. Static
 * initializers run in textual order when the class is first initialized. Because of that, each key
 * must come before the item that uses it, and the pedestal block must come before its block item.
 * onInitialize then calls the helper classes so that their own static registrations run. It also
 * hooks block attacks, so a sneaking player holding any WandItem steps the wand mode back instead
 * of attacking the block.
 */
package com.torlalio.dracswands;

import com.torlalio.dracswands.block.entity.DracsWandsBlockEntities;
import com.torlalio.dracswands.entity.DracsWandsEntities;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class DracsWands implements ModInitializer {

    /**
     * Namespace used by every identifier in this class and in WandBlockCompatibility;
     * DracsWandsSounds and WandComponents write the same string out directly.
     */
    public static final String MOD_ID = "dracs-wands";

    public static final Identifier WOODEN_WAND_ID = Identifier.fromNamespaceAndPath(MOD_ID, "wooden_wand");

    public static final Identifier STONE_WAND_ID = Identifier.fromNamespaceAndPath(MOD_ID, "stone_wand");

    public static final Identifier COPPER_WAND_ID = Identifier.fromNamespaceAndPath(MOD_ID, "copper_wand");

    public static final Identifier IRON_WAND_ID = Identifier.fromNamespaceAndPath(MOD_ID, "iron_wand");

    public static final Identifier GOLD_WAND_ID = Identifier.fromNamespaceAndPath(MOD_ID, "gold_wand");

    public static final Identifier DIAMOND_WAND_ID = Identifier.fromNamespaceAndPath(MOD_ID, "diamond_wand");

    public static final Identifier NETHERITE_WAND_ID = Identifier.fromNamespaceAndPath(MOD_ID, "netherite_wand");

    public static final Identifier STARFORGED_NETHERITE_WAND_ID =
            Identifier.fromNamespaceAndPath(MOD_ID, "starforged_netherite_wand");

    public static final Identifier STARFORGED_PEDESTAL_ID =
            Identifier.fromNamespaceAndPath(MOD_ID, "starforged_pedestal");

    /**
     * Each key pairs an identifier with the item or block registry and is passed to setId on the
     * matching Properties, so it must be declared above the registration that uses it.
     */
    public static final ResourceKey<Item> WOODEN_WAND_KEY =
            ResourceKey.create(Registries.ITEM, WOODEN_WAND_ID);

    public static final ResourceKey<Item> STONE_WAND_KEY =
            ResourceKey.create(Registries.ITEM, STONE_WAND_ID);

    public static final ResourceKey<Item> COPPER_WAND_KEY =
            ResourceKey.create(Registries.ITEM, COPPER_WAND_ID);


    public static final ResourceKey<Item> IRON_WAND_KEY =
            ResourceKey.create(Registries.ITEM, IRON_WAND_ID);

    public static final ResourceKey<Item> GOLD_WAND_KEY =
            ResourceKey.create(Registries.ITEM, GOLD_WAND_ID);

    public static final ResourceKey<Item> DIAMOND_WAND_KEY =
            ResourceKey.create(Registries.ITEM, DIAMOND_WAND_ID);

    public static final ResourceKey<Item> NETHERITE_WAND_KEY =
            ResourceKey.create(Registries.ITEM, NETHERITE_WAND_ID);

    public static final ResourceKey<Item> STARFORGED_NETHERITE_WAND_KEY =
            ResourceKey.create(Registries.ITEM, STARFORGED_NETHERITE_WAND_ID);

    /**
     * The pedestal block and its block item share one identifier but need separate keys, one per
     * registry.
     */
    public static final ResourceKey<Block> STARFORGED_PEDESTAL_BLOCK_KEY =
            ResourceKey.create(Registries.BLOCK, STARFORGED_PEDESTAL_ID);

    public static final ResourceKey<Item> STARFORGED_PEDESTAL_ITEM_KEY =
            ResourceKey.create(Registries.ITEM, STARFORGED_PEDESTAL_ID);

    /**
     * Each wand's durability is set here, apart from the number its class passes to WandItem; e.g.
     * the gold wand has 32 durability but passes 64, while the diamond wand has 1561 and passes
     * 128.
     */
    public static final Item WOODEN_WAND = Registry.register(
            BuiltInRegistries.ITEM,
            WOODEN_WAND_ID,
            new WoodenWandItem(new Item.Properties().setId(WOODEN_WAND_KEY).durability(59))
    );

    public static final Item STONE_WAND = Registry.register(
            BuiltInRegistries.ITEM,
            STONE_WAND_ID,
            new StoneWandItem(new Item.Properties().setId(STONE_WAND_KEY).durability(131))
    );
    public static final Item COPPER_WAND = Registry.register(
            BuiltInRegistries.ITEM,
            COPPER_WAND_ID,
            new CopperWandItem(new Item.Properties().setId(COPPER_WAND_KEY).durability(190))
    );
    public static final Item IRON_WAND = Registry.register(
            BuiltInRegistries.ITEM,
            IRON_WAND_ID,
            new IronWandItem(new Item.Properties().setId(IRON_WAND_KEY).durability(250))
    );

    public static final Item GOLD_WAND = Registry.register(
            BuiltInRegistries.ITEM,
            GOLD_WAND_ID,
            new GoldWandItem(new Item.Properties().setId(GOLD_WAND_KEY).durability(32))
    );

    public static final Item DIAMOND_WAND = Registry.register(
            BuiltInRegistries.ITEM,
            DIAMOND_WAND_ID,
            new DiamondWandItem(new Item.Properties().setId(DIAMOND_WAND_KEY).durability(1561))
    );

    public static final Item NETHERITE_WAND = Registry.register(
            BuiltInRegistries.ITEM,
            NETHERITE_WAND_ID,
            new NetheriteWandItem(new Item.Properties().setId(NETHERITE_WAND_KEY).durability(2031))
    );

    /**
     * The starforged wand is registered with durability 1, the lowest of all the wands.
     */
    public static final Item STARFORGED_NETHERITE_WAND = Registry.register(
            BuiltInRegistries.ITEM,
            STARFORGED_NETHERITE_WAND_ID,
            new StarforgedNetheriteWandItem(new Item.Properties().setId(STARFORGED_NETHERITE_WAND_KEY).durability(1))
    );

    /**
     * Hardness 4 and blast resistance 1200. requiresCorrectToolForDrops means the block drops
     * nothing unless it is broken with a suitable tool. noOcclusion keeps neighbouring faces
     * drawn, since the block's shape is not a full cube.
     */
    public static final Block STARFORGED_PEDESTAL = Registry.register(
            BuiltInRegistries.BLOCK,
            STARFORGED_PEDESTAL_ID,
            new StarforgedPedestalBlock(BlockBehaviour.Properties.of()
                    .setId(STARFORGED_PEDESTAL_BLOCK_KEY)
                    .mapColor(MapColor.COLOR_GRAY)
                    .strength(4.0f, 1200.0f)
                    .sound(SoundType.DEEPSLATE)
                    .requiresCorrectToolForDrops()
                    .noOcclusion())
    );

    /**
     * Declared after STARFORGED_PEDESTAL because static initializers run top to bottom and this
     * item wraps that block.
     */
    public static final Item STARFORGED_PEDESTAL_ITEM = Registry.register(
            BuiltInRegistries.ITEM,
            STARFORGED_PEDESTAL_ID,
            new BlockItem(STARFORGED_PEDESTAL, new Item.Properties().setId(STARFORGED_PEDESTAL_ITEM_KEY))
    );

    /**
     * The title passes a literal string as a translation key, so without a matching language entry
     * the key itself is shown. The icon is a supplier evaluated later rather than at registration,
     * and displayItems adds entries in the order listed.
     */
    public static final CreativeModeTab DRACS_WANDS_TAB = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath(MOD_ID, "dracs_wands_tab"),
            CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                    .title(Component.translatable("Mira's Builder Wands"))
                    .icon(() -> new ItemStack(DIAMOND_WAND))
                    .displayItems((parameters, output) -> {
                        output.accept(WOODEN_WAND);
                        output.accept(STONE_WAND);
                        output.accept(COPPER_WAND);
                        output.accept(IRON_WAND);
                        output.accept(GOLD_WAND);
                        output.accept(DIAMOND_WAND);
                        output.accept(NETHERITE_WAND);
                        output.accept(STARFORGED_NETHERITE_WAND);
                        output.accept(STARFORGED_PEDESTAL_ITEM);
                    })
                    .build()
    );

    @Override
    public void onInitialize() {
        WandComponents.initialize();
        DracsWandsBlockEntities.initialize();
        DracsWandsSounds.initialize();
        DracsWandsEntities.initialize();
        // Shift + left click on a block with a wand steps back one mode, on the server side.
        AttackBlockCallback.EVENT.register((player, level, hand, pos, direction) -> {
            // Anything other than a sneaking player holding a WandItem passes, so normal block
            // breaking goes on.
            if (!player.isShiftKeyDown() || !(player.getItemInHand(hand).getItem() instanceof WandItem)) {
                return InteractionResult.PASS;
            }
            // Both sides return SUCCESS, which cancels the block attack on the client as well; the
            // mode change itself is left to the server.
            if (!level.isClientSide()) {
                WandModeState.cyclePrevious(player);
            }
            return InteractionResult.SUCCESS;
        });
        System.out.println("Mira's Builder Wands loaded!");
    }
}
