/*
 * Suspension frame for a Suspender. invokeSuspend stores the resumed result, sets the top bit of
 * stateBits, and returns whatever resume produces for this frame.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final Suspender outer;

    public SuspendingContinuation(Suspender suspender, Continuation continuation) {
        super(continuation);
        this.outer = suspender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The result of resume is passed straight back, so the caller sees either a value or a
        // suspension marker from the Suspender.
        return this.outer.resume(null, this);
    }
}
