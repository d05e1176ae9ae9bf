/*
 * A task posted to a view (kind 6): runs the DrawSyncExecutor's pending action once, on the
 * animation frame it was posted for.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final DrawSyncExecutor executor;
    public final byte kind;

    public TaskRunnable(DrawSyncExecutor executor, byte kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Runnable action = executor.pendingAction;
        if (action != null) {
            executor.pendingAction = null;
            action.run();
        }
    }
}
