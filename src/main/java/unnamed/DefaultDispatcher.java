/*
 * Process-wide dispatcher whose TaskScheduler is built once in the static block from
 * SchedulerConfig's pool sizes, keep-alive and name. Normal and yield dispatches both go to that
 * scheduler, differing only in the int they pass. It cannot be closed.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DefaultDispatcher extends ExecutorDispatcher {
    public TaskScheduler executor;
    public static final DefaultDispatcher DEFAULT;

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    @Override
    public final Dispatcher limitedParallelism(int parallelism) {
        Dispatcher.checkParallelism(parallelism);
        // A request for at least the core pool size returns this dispatcher itself; smaller
        // requests get a limited view from the superclass.
        return parallelism >= SchedulerConfig.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final void dispatchYield(Modifier context, Runnable block) {
        TaskScheduler.dispatch(executor, block, 2);
    }

    @Override
    public final void dispatch(Modifier context, Runnable block) {
        TaskScheduler.dispatch(executor, block, 6);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    static {
        DefaultDispatcher instance = new DefaultDispatcher();
        instance.executor = new TaskScheduler(SchedulerConfig.CORE_POOL_SIZE, SchedulerConfig.MAX_POOL_SIZE, SchedulerConfig.KEEP_ALIVE_TIME, SchedulerConfig.SCHEDULER_NAME);
        DEFAULT = instance;
    }
}
