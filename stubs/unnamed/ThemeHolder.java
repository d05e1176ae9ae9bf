// Stand-in for the widget theme holder: the theme the card is drawn in.
package unnamed;

public class ThemeHolder {
    public final Theme theme;
    /** The accent and base (primary) colours of the theme's screen colours. */
    public final Palette palette;

    public ThemeHolder(Theme theme) {
        this.theme = theme;
        ScreenColors colors = new ScreenColors(theme == Theme.DARK);
        this.palette = new Palette(colors.accent, colors.primary);
    }
}
