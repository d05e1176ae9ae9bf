// Stand-in for a task runner: a task over items, run in place or on the runner's executor, and a mapper for its results.
package unnamed;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

public final class TaskRunner {
    public final Function<Object, Object> task;
    public final TaskResult.Mapper resultMapper;
    public final ExecutorService executor;

    public TaskRunner(Function<Object, Object> task, TaskResult.Mapper resultMapper, ExecutorService executor) {
        this.task = task;
        this.resultMapper = resultMapper;
        this.executor = executor;
    }

    /** Runs body on no items, on the executor when dispatched, else in place. */
    public TaskResult runTask(boolean dispatched, MessageState body) {
        return dispatched ? dispatch(new DispatchedTask(this, body, new RunRequest(Collections.emptyList()))) : body.run(Collections.emptyList());
    }

    public TaskRunner dispatcher() {
        return this;
    }

    /** Runs task on the executor and waits for its result. */
    public TaskResult dispatch(DispatchedTask task) {
        try {
            return executor.submit(task).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }
}
