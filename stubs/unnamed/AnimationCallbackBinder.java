// Stand-in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback.
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

/**
 * This calls the platform View method directly, so it needs API 30; ViewCompat also supports older
 * levels.
 */
public final class AnimationCallbackBinder {
    private AnimationCallbackBinder() {
    }

    public static void bindOwner(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
