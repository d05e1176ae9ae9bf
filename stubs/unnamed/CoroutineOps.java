// Stand-in for kotlinx.coroutines' withContext as the task runner uses it.
package unnamed;

public final class CoroutineOps {
    private CoroutineOps() {
    }

    /** Runs body's block with element in its context; a block that suspends is awaited. */
    public static Object runWith(RunElement element, RunBody body) {
        body.context = element;
        Object result = body.block.invoke(body.handle, body);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? body.done.await() : result;
    }
}
