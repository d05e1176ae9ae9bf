// Stand-in for kotlinx.coroutines' CoroutineDispatcher: runs blocks on some threads.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Dispatcher implements CoroutineContextElement {
    /** The context key of a coroutine's dispatcher (kotlinx's ContinuationInterceptor.Key). */
    public static final CoroutineContextKey KEY = new CoroutineContextKey() { };

    public abstract void dispatch(Modifier context, Runnable block);

    public void dispatchYield(Modifier context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return key == KEY ? this : null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return key == KEY ? CombinedContext.EMPTY : this;
    }

    /** kotlinx.coroutines' parallelism check: the level must be positive. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** A view of this dispatcher that runs at most parallelism blocks at once. */
    public Dispatcher limitedParallelism(int parallelism) {
        return new Limited(this, parallelism);
    }

    /** kotlinx.coroutines' LimitedDispatcher: queued blocks drained by at most parallelism workers on the parent. */
    public static final class Limited extends Dispatcher implements Runnable {
        public final Dispatcher parent;
        public final int parallelism;
        public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        public final AtomicInteger running = new AtomicInteger();

        public Limited(Dispatcher parent, int parallelism) {
            this.parent = parent;
            this.parallelism = parallelism;
        }

        @Override
        public final void dispatch(Modifier context, Runnable block) {
            queue.add(block);
            if (tryAllocateWorker()) parent.dispatch(context, this);
        }

        private boolean tryAllocateWorker() {
            while (true) {
                int n = running.get();
                if (n >= parallelism) return false;
                if (running.compareAndSet(n, n + 1)) return true;
            }
        }

        @Override
        public final void run() {
            while (true) {
                Runnable task;
                while ((task = queue.poll()) != null) task.run();
                running.decrementAndGet();
                // a block queued after the last poll but before the decrement needs a worker
                if (queue.isEmpty() || !tryAllocateWorker()) return;
            }
        }
    }
}
