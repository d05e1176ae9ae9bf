// Stand-in for the task runner's block body: the continuation that runs a block with the run element as its context.
package unnamed;

public final class RunBody implements kotlin.coroutines.Continuation<Object> {
    public final TaskRunner runner;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> block;
    public final RunHandle handle;
    public final OptionalSuccess done = new OptionalSuccess(CombinedContext.EMPTY);
    public kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    public RunBody(TaskRunner runner, Object block, RunHandle handle) {
        this.runner = runner;
        this.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
        this.handle = handle;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        done.complete(result);
    }
}
