/*
 * The composition local of the tint of pressed and selected content; black at 40% by default.
 */
package unnamed;

public final class ScreenSurfaceLocal {
    public static final ThemeProvider INSTANCE = new ThemeProvider(
            () -> new ContentTint(0xFF000000L << 32, ColorValue.withAlpha(0.4F, 0xFF000000L << 32)), (byte) 3);

    private ScreenSurfaceLocal() {
    }
}
