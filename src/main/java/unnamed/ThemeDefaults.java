/*
 * Default colours of content on a surface: the given colour (a Long, or black when null) at alpha.
 */
package unnamed;

public final class ThemeDefaults {
    private ThemeDefaults() {
    }

    public static SurfaceColors defaultSurface(Object color, int alpha) {
        return new SurfaceColors(color != null ? (Long) color : 0xFF000000L << 32, alpha);
    }
}
