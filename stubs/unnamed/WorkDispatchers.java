// Stand-in for kotlinx.coroutines' Dispatchers as the widget code reads them.
package unnamed;

public final class WorkDispatchers {
    private WorkDispatchers() {
    }

    /** Dispatchers.Default. */
    public static final DefaultDispatcher background = DefaultDispatcher.DEFAULT;
}
