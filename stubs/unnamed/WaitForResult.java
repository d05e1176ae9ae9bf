// Stand-in for kotlinx.coroutines' runBlocking wait: the body that awaits the deferred.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WaitForResult extends SuspendLambda implements Function2 {
    public final OptionalSuccess deferred;
    public final byte kind;

    public WaitForResult(OptionalSuccess deferred, kotlin.coroutines.Continuation completion, byte kind) {
        super(2, completion);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((WaitForResult) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new WaitForResult(deferred, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return deferred.await();
    }
}
