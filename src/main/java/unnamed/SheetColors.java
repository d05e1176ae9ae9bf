/*
 * Colours of the settings sheet: its surface (packed, ARGB in the high 32 bits).
 */
package unnamed;

public final class SheetColors {
    public final long container;

    public SheetColors(long container) {
        this.container = container;
    }
}
