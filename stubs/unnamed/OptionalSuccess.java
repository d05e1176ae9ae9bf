// Stand-in for kotlinx.coroutines' CompletableDeferred/DeferredCoroutine: a result that completes once, and the completion of the coroutine that computes it.
package unnamed;

public final class OptionalSuccess implements Continuation, CoroutineScope {
    public final CoroutineContext context;
    /** An active (incomplete) job state until complete stores the outcome, a value or a kotlin.Result failure. */
    public volatile Object state = JobStates.EMPTY_ACTIVE;

    public OptionalSuccess(CoroutineContext context) {
        this.context = context;
    }

    public Object getState() {
        return state;
    }

    /** Stores the outcome once; later calls return false. */
    public synchronized boolean complete(Object outcome) {
        if (!(state instanceof SuspendMarker)) return false;
        state = outcome;
        notifyAll();
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        complete(result);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Blocks until complete. */
    public synchronized void join() throws InterruptedException {
        while (state instanceof SuspendMarker) wait();
    }

    /** The value, or the failure rethrown; blocks while incomplete. */
    public Object await() {
        boolean interrupted = false;
        while (state instanceof SuspendMarker) {
            try {
                join();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
        Object outcome = state;
        kotlin.ResultKt.throwOnFailure(outcome);
        return outcome;
    }
}
