/*
 * Shared stateless supplier whose run call builds a new ColorValue from the same fixed long each
 * time.
 */
package unnamed;

public final class StateFactory implements StateSupplier {
    public static final StateFactory INSTANCE = new StateFactory();

    @Override // unnamed.StateSupplier
    public final Object run() {
        return new ColorValue(-72057594037927936L);
    }
}
