// Stand-in for Kotlin's Iterator.asSequence(): a sequence over one iterator.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorWrapper implements Sequence<Object> {
    public final Iterator iterator;

    public IteratorWrapper(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        return iterator;
    }
}
