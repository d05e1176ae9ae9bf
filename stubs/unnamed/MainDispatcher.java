// Stand-in for kotlinx.coroutines' Dispatchers.Main: runs blocks on the main looper; found under Dispatcher.KEY.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher extends Dispatcher {
    public static final MainDispatcher current = new MainDispatcher();

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void dispatch(Modifier context, Runnable block) {
        handler.post(block);
    }
}
