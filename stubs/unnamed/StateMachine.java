// Stand-in for kotlinx.coroutines' StateFlowImpl: a value whose collectors see the current value and every change.
package unnamed;

import java.util.ArrayList;

public final class StateMachine {
    public volatile Object value;
    public final ArrayList<StateSlot> slots = new ArrayList<>();

    public StateMachine(Object initial) {
        this.value = initial;
    }

    public final Object getValue() {
        return value;
    }

    /** Stores v and wakes every collector, unless v equals the current value. */
    public final void setValue(Object v) {
        StateSlot[] waiting;
        synchronized (this) {
            if (v == null ? value == null : v.equals(value)) return;
            value = v;
            waiting = slots.toArray(new StateSlot[0]);
        }
        for (StateSlot slot : waiting) slot.makePending();
    }

    /**
     * collect: emits the current value to collector, then waits for a change and emits again, until
     * the Guard in the caller's context is cancelled. A resumed frame carries the locals and state.
     */
    public static Object resume(StateMachine machine, Emitter collector, Continuation completion) {
        StateMachineFrame frame;
        if (completion instanceof StateMachineFrame && (((StateMachineFrame) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (StateMachineFrame) completion;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new StateMachineFrame(machine, completion);
        }
        int step = frame.stateBits;
        StateSlot slot;
        Guard guard;
        if (step == 0) {
            kotlin.ResultKt.throwOnFailure(frame.result);
            slot = new StateSlot();
            synchronized (machine) {
                machine.slots.add(slot);
            }
            guard = frame.getContext().get(Guard.KEY);
        } else {
            machine = frame.savedMachine;
            collector = frame.savedEmitter;
            slot = frame.savedSlot;
            guard = frame.savedGuard;
        }
        try {
            if (step != 0) kotlin.ResultKt.throwOnFailure(frame.result);
            frame.savedMachine = machine;
            frame.savedEmitter = collector;
            frame.savedSlot = slot;
            frame.savedGuard = guard;
            while (true) {
                if (step != 1) {
                    if (guard != null) guard.ensureActive();
                    frame.stateBits = 1;
                    if (collector.emit(machine.value, frame) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED;
                }
                step = 0;
                if (!slot.takePending()) {
                    frame.stateBits = 2;
                    if (slot.awaitPending(frame) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED;
                }
            }
        } catch (Throwable e) {
            synchronized (machine) {
                machine.slots.remove(slot);
            }
            throw e;
        }
    }
}
