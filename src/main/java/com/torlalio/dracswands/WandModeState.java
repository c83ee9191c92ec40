/*
 * Keeps each player's wand mode in a static map keyed by UUID, shared by every wand. A player with
 * no entry counts as PLANE. Each cycle reads the current mode, steps it and stores the result.
 */
package com.torlalio.dracswands;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class WandModeState {
    private static final Map<UUID, WandMode> PLAYER_MODES = new HashMap<>();

    public static WandMode getMode(Player player) {
        return PLAYER_MODES.getOrDefault(player.getUUID(), WandMode.PLANE);
    }

    public static WandMode cycleNext(Player player) {
        WandMode next = getMode(player).next();
        PLAYER_MODES.put(player.getUUID(), next);
        return next;
    }

    public static WandMode cyclePrevious(Player player) {
        WandMode prev = getMode(player).previous();
        PLAYER_MODES.put(player.getUUID(), prev);
        return prev;
    }
}
