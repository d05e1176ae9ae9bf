/*
 * Whole hours first..last (both included), walked by a RangeIterator.
 */
package unnamed;

import java.util.Iterator;

public final class HourRange implements Iterable<Long> {
    public final long first;
    public final long last;

    public HourRange(long first, long last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Long> iterator() {
        return new RangeIterator(first, last);
    }
}
