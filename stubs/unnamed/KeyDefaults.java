// Stand-in for the default key function: the value is its own key.
package unnamed;

public final class KeyDefaults {
    public static final SuspendFunction1 DEFAULT = value -> value;

    private KeyDefaults() {
    }
}
