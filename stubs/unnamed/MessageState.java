// Stand-in for a task runner's body; kind 0 applies the runner's task to each item.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageState {
    public final TaskRunner runner;
    public final byte kind;

    public MessageState(TaskRunner runner, byte kind) {
        this.runner = runner;
        this.kind = kind;
    }

    public TaskResult run(List<?> items) {
        List<Object> values = new ArrayList<>(items.size());
        for (Object item : items) values.add(runner.task.apply(item));
        return new TaskResult(values);
    }
}
