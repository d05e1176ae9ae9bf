// Stand-in for a task runner's result: the task's outputs in item order.
package unnamed;

import java.util.List;

public final class TaskResult {
    /** Maps a result to what the runner's callers receive. */
    public interface Mapper {
        Object map(TaskResult result);
    }

    public final List<Object> values;

    public TaskResult(List<Object> values) {
        this.values = values;
    }
}
