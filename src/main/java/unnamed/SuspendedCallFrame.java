/*
 * A suspend continuation frame that keeps the resume value and a label, and re-enters
 * SharedOps.suspendCall with itself as the continuation when resumed.
 */
package unnamed;

public final class SuspendedCallFrame extends ContinuationImpl {

    public SinkTarget sink;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the frame as resumed
        label |= Integer.MIN_VALUE;
        // Re-entering passes this frame last, so the call can read result and the flagged label to
        // carry on from where it stopped.
        return SharedOps.suspendCall(null, 0.0F, null, this);
    }

    public SuspendedCallFrame(Continuation completion) {
        super(completion);
    }

}
