// Stand-in for a pausable runner's controller: its job, and the continuations waiting for it to resume.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResumeController {
    public final JobHandle job;
    public final List<kotlin.coroutines.Continuation<Object>> waiting = new ArrayList<>();
    public boolean paused = true;

    public ResumeController(JobHandle job) {
        this.job = job;
    }

    /** Suspends the caller until resume, or returns at once when not paused. */
    public synchronized Object awaitResume(kotlin.coroutines.Continuation<Object> continuation) {
        if (!paused) return kotlin.Unit.INSTANCE;
        waiting.add(continuation);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    /** Unpauses and resumes every waiting continuation. */
    public void resume() {
        List<kotlin.coroutines.Continuation<Object>> resumed;
        synchronized (this) {
            paused = false;
            resumed = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (kotlin.coroutines.Continuation<Object> c : resumed) c.resumeWith(kotlin.Unit.INSTANCE);
    }
}
