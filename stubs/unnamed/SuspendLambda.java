// Stand-in for Kotlin's coroutine runtime: SuspendLambda, a suspend lambda of fixed arity.
package unnamed;

public abstract class SuspendLambda extends BaseContinuation {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
