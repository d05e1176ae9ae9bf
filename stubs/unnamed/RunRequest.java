// Stand-in for a task runner's request: the items to run the runner's task on.
package unnamed;

import java.util.List;

public final class RunRequest {
    public final List<?> items;

    public RunRequest(List<?> items) {
        this.items = items;
    }
}
