// Stand-in for kotlinx.coroutines' CoroutineContext: an indexed set of elements.
package unnamed;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    CoroutineContextElement get(CoroutineContextKey key);

    Object fold(BiFunction operation, Object acc);

    CoroutineContext minusKey(CoroutineContextKey key);
}
