// Stand-in for kotlinx.coroutines' Dispatchers object: its Main dispatcher.
package unnamed;

public final class DispatcherRegistry {
    public CoroutineContext getMain() {
        return MainDispatcher.current;
    }
}
