// Stand-in for the default key function: the value is its own key.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyDefaults {
    public static final Function1 DEFAULT = value -> value;

    private KeyDefaults() {
    }
}
