// Stand-in for Kotlin's Intrinsics checks.
package unnamed;

public final class KotlinChecks extends Checks {
    private KotlinChecks() {
    }

    /** Raised when a lateinit property is read before it is set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
