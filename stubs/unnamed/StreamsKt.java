// Stand-in for kotlin.io's use {} closing: closes a stream, keeping the pending exception.
package unnamed;

import java.io.Closeable;

public final class StreamsKt {
    private StreamsKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
