// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static void bindTo(View view, View.OnApplyWindowInsetsListener listener) {
        // Unlike ViewCompat, no WindowInsetsCompat wrapping.
        view.setOnApplyWindowInsetsListener(listener);
    }
}
