// Stand-in for Compose foundation-layout's WindowInsetsHolder: one per view (CACHE), counting its users; while used it listens to the view's window insets and keeps the system bars' insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class HolderRef {
    public static final WeakHashMap CACHE = new WeakHashMap();

    public int count;
    public InsetsState systemBars = new InsetsState(0, 0, 0, 0);
    public final Listener listener = new Listener();

    public final class Listener implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
            update(insets);
            return insets;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }

    void update(WindowInsets insets) {
        android.graphics.Insets i = insets.getInsets(WindowInsets.Type.systemBars());
        systemBars = new InsetsState(i.left, i.top, i.right, i.bottom);
    }

    /** The first user starts listening to the view and reads the insets it has now. */
    public void attach(View view) {
        if (count == 0) {
            ViewBinder.bindTo(view, listener);
            view.addOnAttachStateChangeListener(listener);
            WindowInsets now = view.getRootWindowInsets();
            if (now != null) update(now);
            if (view.isAttachedToWindow()) view.requestApplyInsets();
        }
        count++;
    }
}
