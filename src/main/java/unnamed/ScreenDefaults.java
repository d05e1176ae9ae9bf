/*
 * Entry to the provided theme: the colours, typography and shapes around the caller.
 */
package unnamed;

public final class ScreenDefaults {
    public static final ScreenDefaults INSTANCE = new ScreenDefaults();

    private ScreenDefaults() {
    }

    public final ScreenLocals theme(Composer composer) {
        return (ScreenLocals) composer.consume(ScreenKt.defaultTheme);
    }
}
