// Stand-in for Kotlin's coroutine runtime: ContinuationImpl, the frame of a suspend function.
package unnamed;

public abstract class ContinuationImpl extends BaseContinuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(-1, completion);
    }
}
