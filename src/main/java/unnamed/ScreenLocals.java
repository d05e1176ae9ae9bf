/*
 * The theme that Screen provides under ScreenKt.defaultTheme: colours, typography and shapes.
 */
package unnamed;

public class ScreenLocals extends ThemeHolder {
    public final ScreenColors colors;
    public final ScreenContent content;
    public final ScreenOptions options;

    public ScreenLocals(ScreenColors colors, ScreenContent content, ScreenOptions options) {
        super(colors.dark ? Theme.DARK : Theme.LIGHT);
        this.colors = colors;
        this.content = content;
        this.options = options;
    }
}
