// Stand-in for kotlinx.coroutines' Dispatchers instance.
package unnamed;

public final class DispatcherRegistries {
    public static final DispatcherRegistry INSTANCE = new DispatcherRegistry();

    private DispatcherRegistries() {
    }
}
