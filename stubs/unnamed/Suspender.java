// Stand-in for kotlinx.coroutines' rendezvous channel send: the sender waits until its item is taken.
package unnamed;

import java.util.ArrayDeque;
import kotlin.Unit;

public final class Suspender {
    public final ArrayDeque<Object[]> senders = new ArrayDeque<>();

    /** send: offers item and returns Unit once take has received it. */
    public final Object resume(Object item, Continuation completion) {
        SuspendingContinuation frame;
        if (completion instanceof SuspendingContinuation && (((SuspendingContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) completion;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, completion);
        }
        kotlin.ResultKt.throwOnFailure(frame.result);
        if (frame.stateBits == 1) return Unit.INSTANCE;
        frame.stateBits = 1;
        synchronized (this) {
            senders.add(new Object[] {item, frame});
        }
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    /** Receives the oldest item and resumes its sender; null when no sender waits. */
    public final Object take() {
        Object[] entry;
        synchronized (this) {
            entry = senders.poll();
        }
        if (entry == null) return null;
        ((Continuation) entry[1]).resumeWith(Unit.INSTANCE);
        return entry[0];
    }
}
