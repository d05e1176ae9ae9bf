// Stand-in for kotlin.collections' internal iterable helper collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class IterableOps {
    private IterableOps() {
    }

    /** The size of a collection, or 10 for any other iterable (the initial capacity of a copy). */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
