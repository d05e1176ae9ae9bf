// Stand-in for kotlin.ranges.LongProgressionIterator: walks first..last upwards.
package unnamed;

import java.util.Iterator;

public final class RangeIterator implements Iterator<Long> {
    public final long last;
    public boolean hasMore;
    public long next;

    public RangeIterator(long first, long last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    public long nextLong() {
        if (!hasMore) throw new java.util.NoSuchElementException();
        long value = next;
        if (value == last) hasMore = false; else next++;
        return value;
    }

    @Override public boolean hasNext() { return hasMore; }
    @Override public Long next() { return nextLong(); }
}
