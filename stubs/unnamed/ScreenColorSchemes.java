// Stand-in for Material3's colour scheme builders: of(-1) is the light scheme, any other value the dark one.
package unnamed;

public final class ScreenColorSchemes {
    private ScreenColorSchemes() {
    }

    public static ScreenColorScheme of(int mode) {
        return new ScreenColorScheme(mode != -1);
    }
}
