// Stand-in for the libraries' logging calls, written to android.util.Log.
package unnamed;

import android.util.Log;

public final class Logger {
    public static final String TAG = "unnamed";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** An object of a kind the caller cannot handle, logged with its class. */
    public static void unexpected(Object value, String message) {
        Log.w(TAG, message + value);
    }
}
