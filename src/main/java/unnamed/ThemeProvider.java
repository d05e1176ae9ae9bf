/*
 * A composition local of the screen whose default comes from a ValueProvider; kind 1 is the
 * theme (ScreenKt.defaultTheme), 2 the content colours, 3 the content tint.
 */
package unnamed;

public final class ThemeProvider extends CompositionLocal {
    public final byte kind;

    public ThemeProvider(ValueProvider defaults, byte kind) {
        super(defaults);
        this.kind = kind;
    }
}
