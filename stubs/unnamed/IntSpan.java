// Stand-in for kotlin.ranges.IntRange: the ints first..last, a progression by step 1.
package unnamed;

public class IntSpan extends IntProgression implements Iterable<Integer> {
    public IntSpan(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new IntSpanIterator(first, last);
    }
}
