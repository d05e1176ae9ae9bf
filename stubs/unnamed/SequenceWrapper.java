// Stand-in for Kotlin's ConstrainedOnceSequence: a sequence that can be iterated only once.
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class SequenceWrapper implements Sequence<Object> {
    public final AtomicReference<Sequence<Object>> source;

    public SequenceWrapper(Sequence<Object> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<Object> iterator() {
        Sequence<Object> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
