// Stand-in for the task runner's coroutine context element: the runner a block runs under, nested in its parent's.
package unnamed;

public final class RunElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public final RunElement parent;
    public final TaskRunner runner;

    public RunElement(RunElement parent, TaskRunner runner) {
        super(ContextKeys.runElement);
        this.parent = parent;
        this.runner = runner;
    }

    /** A nested run must use the same runner as the one it is nested in. */
    public void checkRunner(TaskRunner other) {
        if (other != runner) throw new IllegalStateException("Nested run on a different task runner");
    }
}
