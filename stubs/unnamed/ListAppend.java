// Stand-in for kotlin.collections.CollectionsKt.addAll (MutableCollection.addAll(Iterable)): appends every element.
package unnamed;

import java.util.Collection;

public final class ListAppend {
    private ListAppend() {
    }

    /** Adds each element of elements to target; true when target changed. */
    public static boolean appendAll(Collection target, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) changed |= target.add(element);
        return changed;
    }
}
