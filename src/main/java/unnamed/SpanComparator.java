/*
 * Orders EventSpans by begin (kind 8); the sort is stable, so equal begins keep their order.
 */
package unnamed;

import java.util.Comparator;

public final class SpanComparator implements Comparator {
    public final byte kind;

    public SpanComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((EventSpan) a).begin.compareTo(((EventSpan) b).begin);
    }
}
