// Stand-in for the host's Style: a colour and an italic flag.
package net.minecraft.network.chat;

public record Style(Integer color, Boolean italic) {
    public static final Style f_131099_ = new Style(null, null);

    public Style m_178520_(int color) {
        return new Style(color, italic);
    }

    public Style m_131155_(boolean italic) {
        return new Style(color, italic);
    }
}
