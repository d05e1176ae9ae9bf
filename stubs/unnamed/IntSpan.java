// Stand-in for kotlin.ranges.IntRange: the ints first..last.
package unnamed;

public class IntSpan implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new IntSpanIterator(first, last);
    }
}
