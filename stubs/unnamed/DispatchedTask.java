// Stand-in for a task runner's queued work: a body run on the request's items.
package unnamed;

import java.util.concurrent.Callable;

public final class DispatchedTask implements Callable<TaskResult> {
    public final TaskRunner runner;
    public final MessageState body;
    public final RunRequest request;

    public DispatchedTask(TaskRunner runner, MessageState body, RunRequest request) {
        this.runner = runner;
        this.body = body;
        this.request = request;
    }

    @Override
    public TaskResult call() {
        return body.run(request.items);
    }
}
