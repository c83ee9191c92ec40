// Stand-in for Minecraft's MutableComponent: a text and its formatting.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private ChatFormatting style;

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        // Here a second call replaces the first format, whereas Minecraft merges formats, so bold
        // followed by red keeps both.
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return text;
    }
}
