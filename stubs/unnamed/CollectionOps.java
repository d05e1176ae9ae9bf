// Stand-in for kotlin.collections' extension functions on collections.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static int[] toIntArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }

    /** The first n elements of iterable. */
    public static List take(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static Object getFirst(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** A new list holding a's elements, then b's. */
    public static ArrayList plus(Iterable a, Iterable b) {
        ArrayList result = new ArrayList(IterableOps.collectionSize(a) + IterableOps.collectionSize(b));
        kotlin.collections.CollectionsKt.addAll(result, a);
        kotlin.collections.CollectionsKt.addAll(result, b);
        return result;
    }

    /** The least element by natural order, or null when empty. */
    public static Object smallest(Iterable iterable) {
        return kotlin.collections.CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sorted(Iterable iterable) {
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /**
     * joinToString in its compiled default form: mask bits 1 and 2 default prefix and postfix to
     * "", bit 5 drops the transform; limit and truncated (bits 3, 4) are always defaulted.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        int count = 0;
        for (Object element : iterable) {
            if (count++ > 0) {
                sb.append((mask & 1) != 0 ? ", " : separator);
            }
            sb.append((mask & 32) == 0 && transform != null ? transform.invoke(element) : element);
        }
        return sb.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }
}
