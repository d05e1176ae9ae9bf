// Stand-in for the collection libraries' shared sentinels (SparseArray's DELETED) and Compose runtime's Composer.Empty slot marker.
package unnamed;

public final class Markers {
    /** Marks a removed value slot in IntObjectMap. */
    public static final Object DELETED = new Object();

    /** The composer's empty slot: what rememberedValue gives before a value is stored there. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private Markers() {
    }
}
