/*
 * Orders (instant, label) pairs by their instant (kind 13).
 */
package unnamed;

import kotlin.Pair;

import java.time.Instant;
import java.util.Comparator;

/**
 * Compares two kotlin Pairs by their first element cast to Instant, earliest first; the second
 * element and kind play no part in the order.
 */
public final class EventComparator implements Comparator {
    public final byte kind;

    public EventComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Instant) ((Pair) a).getFirst()).compareTo((Instant) ((Pair) b).getFirst());
    }
}
