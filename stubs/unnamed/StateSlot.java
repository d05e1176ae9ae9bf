// Stand-in for kotlinx.coroutines' StateFlowSlot: one collector's pending flag or its waiting continuation.
package unnamed;

import kotlin.Unit;

public final class StateSlot {
    public boolean pending;
    public Continuation waiter;

    public final synchronized boolean takePending() {
        boolean was = pending;
        pending = false;
        return was;
    }

    /** Returns Unit when a change is pending, else keeps cont to resume on the next change. */
    public final synchronized Object awaitPending(Continuation cont) {
        if (takePending()) return Unit.INSTANCE;
        waiter = cont;
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    public final void makePending() {
        Continuation w;
        synchronized (this) {
            w = waiter;
            waiter = null;
            if (w == null) pending = true;
        }
        if (w != null) w.resumeWith(Unit.INSTANCE);
    }
}
