/*
 * Lists the four placement modes in cycle order, each with a display name.
 */
package com.torlalio.dracswands;

public enum WandMode {
    PLANE("Plane"),
    ROW("Row"),
    COLUMN("Column"),
    WALL("Wall");

    private final String displayName;

    WandMode(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public WandMode next() {
        WandMode[] values = values();
        return values[(this.ordinal() + 1) % values.length];
    }

    public WandMode previous() {
        WandMode[] values = values();
        // Adding the length before the modulo stops PLANE's -1 going negative: (0 - 1 + 4) % 4 =
        // 3, giving WALL.
        return values[(this.ordinal() - 1 + values.length) % values.length];
    }
}
