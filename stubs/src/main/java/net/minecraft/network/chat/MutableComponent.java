// Stand-in for the host's MutableComponent: a translatable key with a style.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

/**
 * Unlike the game's MutableComponent, this stub holds just a translation key and a style, with no
 * siblings, arguments or literal text.
 */
public class MutableComponent implements Component {
    private final String key;
    private Style style = Style.f_131099_;

    MutableComponent(String key) {
        this.key = key;
    }

    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        return Language.getOrDefault(key);
    }
}
