/*
 * Sets DEFAULT_FLAGS to zero and constructs a Flags(0) during class initialization.
 */
package unnamed;

public abstract class FlagDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The instance is not kept.
        new Flags(0);
    }
}
