// Stand-in for a ServiceLoader service interface (kotlinx.coroutines' MainDispatcherFactory kind).
package unnamed;

public interface ServiceProvider {
}
