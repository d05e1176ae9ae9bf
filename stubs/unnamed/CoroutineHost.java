// Stand-in for kotlinx.coroutines' withContext over a scheduled executor: runs a block later on the host and suspends the caller for its result.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CoroutineHost {
    public final ScheduledExecutorService executor;

    public CoroutineHost(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /** Runs block after delayMillis on the executor and returns its result to the caller. */
    public final Object execute(long delayMillis, Callable block, ContinuationImpl completion) {
        ResultContinuation frame;
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, completion);
        }
        if (frame.label == 1) {
            kotlin.ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        kotlin.ResultKt.throwOnFailure(frame.result);
        frame.label = 1;
        executor.schedule(() -> {
            Object outcome;
            try {
                outcome = block.call();
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            frame.resumeWith(outcome);
        }, delayMillis, TimeUnit.MILLISECONDS);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
