/*
 * Runs submitted work in step with drawing of the activity's decor view. attach registers the draw
 * listener once. execute stores the action and requests a redraw. onDraw runs the pending action
 * and stops listening once the activity's StateHolder reports ready, or once a 10-second deadline
 * from construction passes with nothing pending. run does the actual unregistering, posted to the
 * view.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ordinaryshapes.horizoncalendar.MainActivity;

import java.util.concurrent.Executor;

public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Only the latest action is kept; a second execute before the next draw replaces the first.
     */
    public Runnable pendingAction;
    public boolean listening;
    public final MainActivity activity;
    public final long deadlineMillis;

    public DrawSyncExecutor(MainActivity activity) {
        this.activity = activity;
        deadlineMillis = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attach(View view) {
        if (!listening) {
            listening = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingAction = runnable;
        View decorView = activity.getWindow().getDecorView();
        if (listening) {
            // invalidate is only called on the main looper; other threads use postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            }
            decorView.postInvalidate();
            return;
        }
        // When not listening, the action is not stored-and-drawn but handed to a TaskRunnable of
        // kind 6 on the next animation frame.
        decorView.postOnAnimation(new TaskRunnable(this, (byte) 6));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            // Cleared after running, so each stored action runs at most once.
            this.pendingAction = null;
            StateHolder holder = (StateHolder) activity.lazyOwner.getValue();
            boolean ready;
            synchronized (holder.lock) {
                ready = holder.ready;
            }
            if (ready) {
                this.listening = false;
                // Removal is posted rather than done here, because a ViewTreeObserver does not
                // allow removing an OnDrawListener while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.listening = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
