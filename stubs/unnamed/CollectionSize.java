// Stand-in for kotlin.collections' collectionSizeOrDefault under its other names.
package unnamed;

public final class CollectionSize {
    private CollectionSize() {
    }

    public static int of(Iterable iterable) {
        return IterableOps.collectionSize(iterable);
    }

    public static int sizeOf(Iterable iterable) {
        return IterableOps.collectionSize(iterable);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return IterableOps.collectionSize(iterable);
    }
}
