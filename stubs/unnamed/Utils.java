// Stand-in for androidx.glance's small helpers: the state name of a widget, the id check, and the wake controller's finish.
package unnamed;

import android.appwidget.AppWidgetManager;

public final class Utils {
    private Utils() {
    }

    /** The state name of an app widget id (Glance's createUniqueRemoteUiName). */
    public static String idSetOf(int appWidgetId) {
        return "appWidget-" + appWidgetId;
    }

    public static boolean isInvalid(WidgetId id) {
        return id.id == AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    /** Stores the final packed value in the controller. */
    public static Object finish(WakeController controller, long packed) {
        controller.finishedValue = packed;
        controller.finished = true;
        return kotlin.Unit.INSTANCE;
    }
}
