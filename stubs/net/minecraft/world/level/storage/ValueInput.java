// Stand-in for Minecraft's ValueInput: reads back the values a ValueOutput saved.
package net.minecraft.world.level.storage;

import java.util.HashMap;

public class ValueInput extends HashMap<String, Object> {
    public ValueInput(ValueOutput saved) {
        super(saved);
    }

    public boolean getBooleanOr(String key, boolean fallback) {
        return (Boolean) getOrDefault(key, fallback);
    }
}
