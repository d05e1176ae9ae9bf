// Stand-in for Compose UI's ContentType.from and the app libraries' small builders.
package unnamed;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** The autofill key for one hint name. */
    public static AutofillKey create(String hint) {
        return new AutofillKey(hint);
    }

    /** kotlinx.coroutines' CompletableDeferred(): a result not yet complete. */
    public static OptionalSuccess createDeferred() {
        return new OptionalSuccess(CombinedContext.EMPTY);
    }

    /** runBlocking(job) { waiter }: blocks until the waiter's deferred completes, then runs the waiter for its outcome; the wait is a child of job, so a cancelled job ends it with a CancellationException. */
    public static Object awaitWith(Job job, WaitForResult waiter) throws InterruptedException {
        JobHandle handle = job instanceof JobHandle ? (JobHandle) job : null;
        synchronized (waiter.deferred) {
            while (waiter.deferred.state instanceof SuspendMarker && (handle == null || handle.isActive())) waiter.deferred.wait(20);
        }
        if (handle != null && !handle.isActive()) throw handle.cancelCause != null ? handle.cancelCause : new java.util.concurrent.CancellationException("Job was cancelled");
        return waiter.invoke(job, null);
    }

    /** Shows the messages, one per line, as a short toast of the running application. */
    public static void toast(java.util.List messages, Item item, int flags) {
        android.widget.Toast.makeText(android.app.ActivityThread.currentApplication(),
                kotlin.collections.CollectionsKt.joinToString(messages, "\n", "", "", -1, "...", null), android.widget.Toast.LENGTH_SHORT).show();
    }
}
