// Stand-in for androidx.lifecycle's LifecycleObserver: an object whose methods observe lifecycle events.
package unnamed;

public interface ObserverTarget {
}
