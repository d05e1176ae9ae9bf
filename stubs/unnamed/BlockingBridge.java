// Stand-in for kotlinx.coroutines' runBlocking body: runs a suspend function in an async coroutine and completes a deferred with its outcome.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BlockingBridge extends SuspendLambda implements Function2 {
    public final OptionalSuccess completed;
    public final Function2 block;
    public final byte kind;
    public Object scope;
    public int label;

    public BlockingBridge(OptionalSuccess completed, Function2 block, kotlin.coroutines.Continuation completion, byte kind) {
        super(2, completion);
        this.completed = completed;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BlockingBridge) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        BlockingBridge copy = new BlockingBridge(completed, block, completion, kind);
        copy.scope = scope;
        return copy;
    }

    /** Label 0 starts the block; label 1 takes its resumed outcome. Either way a finished outcome completes the deferred. */
    @Override
    public Object invokeSuspend(Object result) {
        Object outcome = result;
        if (label == 0) {
            label = 1;
            try {
                outcome = block.invoke(scope, this);
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) return outcome;
        }
        completed.complete(outcome);
        return outcome;
    }
}
