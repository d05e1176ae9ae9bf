// Stand-in for the composition local whose default DefaultValueSupplier case 14 gives.
package unnamed;

public final class LocalValues {
    public static final SharedValue CURRENT = SharedHolder.SHARED_DEFAULT;

    private LocalValues() {
    }
}
