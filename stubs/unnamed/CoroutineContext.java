// Stand-in for kotlinx.coroutines' CoroutineContext: an indexed set of elements; the app's ContextChain is the same chain.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext extends ContextChain {
    CoroutineContext plus(CoroutineContext context);

    CoroutineContextElement get(CoroutineContextKey key);

    Object fold(Function2 operation, Object acc);

    CoroutineContext minusKey(CoroutineContextKey key);

    default ContextChain plus(ContextChain other) {
        return plus((CoroutineContext) other);
    }

    default ContextElement get(ContextKey key) {
        return get((CoroutineContextKey) key);
    }

    default ContextChain minusKey(ContextKey key) {
        return minusKey((CoroutineContextKey) key);
    }
}
