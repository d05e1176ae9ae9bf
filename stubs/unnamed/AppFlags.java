// Stand-in for the app library's observable debug flag (a LiveData of Boolean), off by default.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AppFlags {
    public static final AtomicReference<Boolean> albumVisibleLd = new AtomicReference<>(Boolean.FALSE);

    private AppFlags() {
    }
}
