// Stand-in for Material3's ColorScheme: the theme's packed colours (ARGB in the high 32 bits).
package unnamed;

/**
 * This has only seven colours and a dark flag, while Material3's ColorScheme has many more roles,
 * with no accent, marker or dark.
 */
public class ColorScheme {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long accent;
    public final long marker;
    public final long background;
    public final long surface;
    public final boolean dark;

    public ColorScheme(long primary, long secondary, long tertiary, long accent, long marker, long background, long surface,
            boolean dark) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.accent = accent;
        this.marker = marker;
        this.background = background;
        this.surface = surface;
        this.dark = dark;
    }
}
