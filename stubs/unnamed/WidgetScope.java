// Stand-in for kotlinx.coroutines' CoroutineScope as the widget code names it; CoroutineScope extends it.
package unnamed;

public interface WidgetScope {
    CoroutineContext getCoroutineContext();
}
