// Stand-in for kotlin.coroutines' CoroutineContext.Element: a context that is its own single entry.
package unnamed;

public interface CoroutineContextElement extends CoroutineContext, ContextElement, Element {
    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return new CombinedContext(this, CombinedContext.EMPTY).plus(context);
    }

    @Override
    default Object fold(BiFunction operation, Object acc) {
        return operation.invoke(acc, this);
    }
}
