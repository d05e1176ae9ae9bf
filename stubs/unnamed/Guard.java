// Stand-in for kotlinx.coroutines' Job as a collector reads it from its context: a cancel flag.
package unnamed;

import java.util.concurrent.CancellationException;

public final class Guard extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final kotlin.coroutines.CoroutineContext.Key<Guard> KEY = new kotlin.coroutines.CoroutineContext.Key<Guard>() {
    };

    public volatile boolean cancelled;

    public Guard() {
        super(KEY);
    }

    public final void ensureActive() {
        if (cancelled) throw new CancellationException("Job was cancelled");
    }
}
