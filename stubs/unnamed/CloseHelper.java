// Stand-in for kotlin.io's closeFinally under the names the calendar readers use: the same as StreamsKt.closeFinally.
package unnamed;

import java.io.Closeable;

public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        StreamsKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressing(Closeable closeable, Throwable cause) {
        StreamsKt.closeFinally(closeable, cause);
    }
}
