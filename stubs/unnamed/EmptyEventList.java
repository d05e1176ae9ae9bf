// Stand-in for kotlin.collections.EmptyList (emptyList()): the one empty, read-only list.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyEventList extends AbstractList implements RandomAccess {
    public static final EmptyEventList INSTANCE = new EmptyEventList();
    public static final EmptyEventList EMPTY = INSTANCE;

    private EmptyEventList() {
    }

    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }
    @Override public int size() { return 0; }
}
