/*
 * Continuation frame that stores the resumed value and sets the sign bit of label while keeping
 * its lower bits. It then re-enters coroutineHost.execute with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CoroutineHost coroutineHost;

    public ResultContinuation(CoroutineHost coroutineHost, ContinuationImpl continuation) {
        super(continuation);
        this.coroutineHost = coroutineHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.coroutineHost.execute(0L, null, this);
    }
}
