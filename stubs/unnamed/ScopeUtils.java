// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory.
package unnamed;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static WorkScope create(CoroutineContext context) {
        return new ContextScope(context);
    }
}
