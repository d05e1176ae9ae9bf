/*
 * Supplies a key function, with KeyDefaults.DEFAULT as the default key.
 */
package unnamed;

public interface KeyProvider {
    default SuspendFunction1 getDefaultKey() {
        return KeyDefaults.DEFAULT;
    }

    SuspendFunction1 getKey();
}
