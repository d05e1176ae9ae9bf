// Stand-in for the sorted array map's entry-set view: the map's first size elements, in order.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySet extends AbstractSet {
    public final SortedArrayMap map;
    public final byte kind;

    public EntrySet(SortedArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        map.sortAndCompact();
        return java.util.Arrays.asList(map.elements == null ? new Object[0] : map.elements).subList(0, map.size).iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
