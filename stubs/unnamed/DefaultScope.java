// Stand-in for kotlinx.coroutines' GlobalScope: a scope with an empty context.
package unnamed;

public final class DefaultScope implements CoroutineScope {
    public static final DefaultScope INSTANCE = new DefaultScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return CombinedContext.EMPTY;
    }
}
