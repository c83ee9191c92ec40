// Stand-in for Minecraft's ValueOutput: the named values a block entity saves, kept in a map.
package net.minecraft.world.level.storage;

import java.util.HashMap;

public class ValueOutput extends HashMap<String, Object> {
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }
}
