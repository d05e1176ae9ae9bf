/*
 * Suspension frame for a StateMachine coroutine. The saved fields carry values across a
 * suspension. invokeSuspend stores the resumed result, sets the top bit of stateBits, and
 * re-enters StateMachine.resume with this frame.
 */
package unnamed;

public final class StateMachineFrame extends ContinuationImpl {
    public StateMachine savedMachine;
    public Emitter savedEmitter;
    public StateSlot savedSlot;
    public Guard savedGuard;
    public Object result;
    public int stateBits;
    public final StateMachine outer;

    public StateMachineFrame(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.outer = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the lower state bits intact.
        this.stateBits |= Integer.MIN_VALUE;
        StateMachine.resume(this.outer, null, this);
        // Always reports suspension, whatever resume produced.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
