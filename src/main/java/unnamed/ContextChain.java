/*
 * Keyed chain of context elements: combine chains with plus, look up by key, fold from an initial
 * value, and remove a key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContextChain {
    ContextChain plus(ContextChain other);

    ContextElement get(ContextKey key);

    Object fold(Function2 operation, Object initial);

    ContextChain minusKey(ContextKey key);
}
