// Stand-in for Minecraft's Component: text for tooltips and titles.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    /** There are no language files here, so the key itself is the text, as when a lang entry is missing. */
    static MutableComponent translatable(String key) {
        return new MutableComponent(key);
    }
}
