/*
 * The composition local of the colours of content on the screen's surface.
 */
package unnamed;

public final class ContentColorLocal {
    public static final ThemeProvider INSTANCE = new ThemeProvider(() -> ThemeDefaults.defaultSurface(null, 255), (byte) 2);

    private ContentColorLocal() {
    }
}
