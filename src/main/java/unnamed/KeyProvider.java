/*
 * Supplies a key function, with KeyDefaults.DEFAULT as the default key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyProvider {
    default Function1 getDefaultKey() {
        return KeyDefaults.DEFAULT;
    }

    Function1 getKey();
}
