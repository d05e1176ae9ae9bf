// Stand-in for Material3's default colour scheme (lightColorScheme/darkColorScheme): the screen's colours.
package unnamed;

public final class ScreenColorScheme extends ScreenColors {
    public ScreenColorScheme(boolean dark) {
        super(dark);
    }
}
