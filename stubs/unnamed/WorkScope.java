// Stand-in for kotlinx.coroutines' CoroutineScope as HorizonWidgetUpdater.SCOPE names it.
package unnamed;

public interface WorkScope extends CoroutineScope {
}
