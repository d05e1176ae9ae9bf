/*
 * Keyed chain of context elements: combine chains with plus, look up by key, fold from an initial
 * value, and remove a key.
 */
package unnamed;

public interface ContextChain {
    ContextChain plus(ContextChain other);

    ContextElement get(ContextKey key);

    Object fold(BiOperation operation, Object initial);

    ContextChain minusKey(ContextKey key);
}
