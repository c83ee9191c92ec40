// Stand-in for Minecraft's ContainerHelper: saves and loads a container's item stacks.
package net.minecraft.world;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class ContainerHelper {
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        output.put("Items", List.copyOf(items));
    }

    @SuppressWarnings("unchecked")
    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        // A saved list longer than items throws here, whereas Minecraft skips any slot outside the
        // list.
        Collections.copy(items, (List<ItemStack>) input.getOrDefault("Items", List.of()));
    }
}
