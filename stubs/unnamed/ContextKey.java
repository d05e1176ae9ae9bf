// Stand-in for Kotlin's coroutine context key.
package unnamed;

public interface ContextKey {
}
