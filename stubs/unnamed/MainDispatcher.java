// Stand-in for kotlinx.coroutines' Dispatchers.Main: runs blocks on the main looper; a context element of its own.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher extends Dispatcher implements CoroutineContextElement {
    public static final CoroutineContextKey KEY = new CoroutineContextKey() {
    };
    public static final MainDispatcher current = new MainDispatcher();

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void dispatch(Modifier context, Runnable block) {
        handler.post(block);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return new CombinedContext(this, CombinedContext.EMPTY).plus(context);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return key == KEY ? this : null;
    }

    @Override
    public Object fold(BiFunction operation, Object acc) {
        return operation.invoke(acc, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return key == KEY ? CombinedContext.EMPTY : this;
    }
}
