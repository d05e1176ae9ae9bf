// Stand-in for Material3's default colour scheme (lightColorScheme/darkColorScheme): the screen's colours.
package unnamed;

public final class Timeline extends ScreenColors {
    public Timeline(boolean dark) {
        super(dark);
    }
}
