/*
 * Colours of the settings sheet: its surface and the content on it (packed, ARGB in the high 32 bits).
 */
package unnamed;

public final class SheetColors {
    public final long container;
    public final long content;

    public SheetColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
