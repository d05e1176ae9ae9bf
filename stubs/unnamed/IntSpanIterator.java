// Stand-in for kotlin.ranges.IntProgressionIterator: walks first..last upwards.
package unnamed;

import java.util.Iterator;

public final class IntSpanIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasMore;
    public int next;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    public int nextInt() {
        if (!hasMore) throw new java.util.NoSuchElementException();
        int value = next;
        if (value == last) hasMore = false; else next++;
        return value;
    }

    @Override public boolean hasNext() { return hasMore; }
    @Override public Integer next() { return nextInt(); }
}
