// Stand-in for kotlinx.coroutines' JobImpl (Job()/SupervisorJob()): a job that is active until cancelled, its own context element under JobKey.KEY.
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobHandle implements ParentJob {
    public volatile CancellationException cancelCause;
    public volatile boolean cancelled;

    public boolean isActive() {
        return !cancelled;
    }

    public void cancel(CancellationException cause) {
        cancelCause = cause;
        cancelled = true;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return key == JobKey.KEY ? this : null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return key == JobKey.KEY ? CombinedContext.EMPTY : this;
    }
}
