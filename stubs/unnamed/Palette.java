// Stand-in for the theme palette a ripple reads: the accent and base colours (packed longs).
package unnamed;

public final class Palette {
    public final long accentColor;
    public final long baseColor;

    public Palette(long accentColor, long baseColor) {
        this.accentColor = accentColor;
        this.baseColor = baseColor;
    }
}
