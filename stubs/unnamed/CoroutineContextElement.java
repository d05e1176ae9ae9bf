// Stand-in for kotlin.coroutines' CoroutineContext.Element: a context that is its own single entry.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContextElement extends CoroutineContext, ContextElement, Element {
    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return new CombinedContext(this, CombinedContext.EMPTY).plus(context);
    }

    @Override
    default Object fold(Function2 operation, Object acc) {
        return operation.invoke(acc, this);
    }
}
