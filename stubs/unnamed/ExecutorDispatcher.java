// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher: a dispatcher backed by an Executor.
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends Dispatcher implements Closeable {
    public abstract Executor getExecutor();

    @Override
    public abstract void close();
}
