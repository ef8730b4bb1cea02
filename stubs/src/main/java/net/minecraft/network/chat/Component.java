// Stand-in for the host's Component: text resolved through the lang files.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    Style getStyle();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }
}
