// Stand-in for kotlinx.coroutines' CoroutineScheduler: a named pool of daemon workers.
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskScheduler extends ThreadPoolExecutor {
    /** The scheduler whose worker runs on the current thread, if any. */
    public static final ThreadLocal<TaskScheduler> CURRENT = new ThreadLocal<>();

    public final String schedulerName;
    public final AtomicInteger workerCount = new AtomicInteger();

    public TaskScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        super(corePoolSize, Math.max(corePoolSize, maxPoolSize), idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, new LinkedBlockingDeque<>());
        this.schedulerName = schedulerName;
        setThreadFactory(r -> {
            Thread t = new Thread(r, schedulerName + "-worker-" + workerCount.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }

    @Override
    protected final void beforeExecute(Thread t, Runnable r) {
        CURRENT.set(this);
    }

    /**
     * defaults is the mask of defaulted arguments: with bit 4 the dispatch is not fair, and a block
     * dispatched from one of this scheduler's workers runs next; otherwise it queues at the end.
     */
    public static void dispatch(TaskScheduler scheduler, Runnable block, int defaults) {
        if ((defaults & 4) != 0 && CURRENT.get() == scheduler) {
            ((LinkedBlockingDeque<Runnable>) scheduler.getQueue()).offerFirst(block);
        } else {
            scheduler.execute(block);
        }
    }
}
