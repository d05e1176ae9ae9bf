/*
 * The theme object whose change flags Screen and ScreenBody pass on (one instance).
 */
package unnamed;

public final class ScreenDefaults {
    public static final ScreenDefaults INSTANCE = new ScreenDefaults();

    private ScreenDefaults() {
    }
}
