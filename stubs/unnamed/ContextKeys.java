// Stand-in for the task runner's coroutine context key.
package unnamed;

public final class ContextKeys {
    private ContextKeys() {
    }

    public static final kotlin.coroutines.CoroutineContext.Key<RunElement> runElement = new kotlin.coroutines.CoroutineContext.Key<RunElement>() {
    };
}
