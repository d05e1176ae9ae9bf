/*
 * The theme that Screen provides under ScreenKt.defaultTheme: colours, typography and shapes.
 */
package unnamed;

public class ScreenLocals {
    public final ScreenColors colors;
    public final ScreenContent content;
    public final ScreenOptions options;

    public ScreenLocals(ScreenColors colors, ScreenContent content, ScreenOptions options) {
        this.colors = colors;
        this.content = content;
        this.options = options;
    }
}
