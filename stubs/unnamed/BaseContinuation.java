// Stand-in for Kotlin's coroutine runtime: BaseContinuationImpl/SuspendLambda, a frame that runs invokeSuspend and hands its outcome to completion.
package unnamed;

public abstract class BaseContinuation implements Continuation {
    /** Number of parameters of a suspend lambda; frames that are not lambdas pass -1. */
    public final int arity;
    public final kotlin.coroutines.Continuation<Object> completion;

    public BaseContinuation(int arity, kotlin.coroutines.Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** Suspend lambdas override this to make a copy bound to completion with value as its argument. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return completion != null ? completion.getContext() : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /** Runs frames up the completion chain until one suspends or a foreign continuation takes the outcome. */
    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            kotlin.coroutines.Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == SuspendMarker.COROUTINE_SUSPENDED) return;
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }
}
