// Stand-in for Compose ui's scale collector coroutine (kind 17): copies every value of the shared scale flow into the provider's scale state.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScaleCollector extends SuspendLambda implements Function2 {
    public final ScaleState flow;
    public final AnimatorDurationScaleProvider provider;
    public final byte kind;

    public ScaleCollector(ScaleState flow, AnimatorDurationScaleProvider provider, Continuation completion, byte kind) {
        super(2, completion);
        this.flow = flow;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScaleCollector) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new ScaleCollector(flow, provider, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // This collect registers the callback and returns, so the coroutine finishes at once,
        // whereas kotlinx.coroutines' StateFlow.collect suspends and never returns normally.
        flow.collect(value -> {
            provider.scaleState.set(((Number) value).floatValue());
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
