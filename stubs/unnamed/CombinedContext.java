// Stand-in for kotlin.coroutines' CombinedContext and EmptyCoroutineContext: a context of two parts, the right one winning on lookups.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext {
    public static final CombinedContext EMPTY = new CombinedContext(null, null);

    public final CoroutineContext left;
    public final CoroutineContext right;

    public CombinedContext(CoroutineContext left, CoroutineContext right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Unlike kotlin.coroutines, plus does not drop from this the elements whose keys context
        // also has; get still returns context's element, but fold visits both.
        return context == null || context == EMPTY ? this : this == EMPTY ? context : new CombinedContext(this, context);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        CoroutineContextElement found = right == null ? null : right.get(key);
        return found != null || left == null ? found : left.get(key);
    }

    @Override
    public Object fold(Function2 operation, Object acc) {
        Object folded = left == null ? acc : left.fold(operation, acc);
        return right == null ? folded : right.fold(operation, folded);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        CoroutineContext l = left == null ? EMPTY : left.minusKey(key);
        CoroutineContext r = right == null ? EMPTY : right.minusKey(key);
        return l.plus(r);
    }
}
