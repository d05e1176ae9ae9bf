/*
 * Builds one SharedValue at class load from an Initializer of kind 14 and exposes it as
 * SHARED_DEFAULT.
 */
package unnamed;

public abstract class SharedHolder {
    public static final SharedValue SHARED_DEFAULT;

    static {
        Initializer initializer = new Initializer((byte) 14);
        SHARED_DEFAULT = new SharedValue(initializer, (byte) 0);
    }
}
