/*
 * Runs the wrapped Runnable, then always throws ExecutionException, so execute never returns
 * normally.
 */
package unnamed;

public final class ThrowingTask extends AbstractTask {
    public final Runnable delegate;

    public ThrowingTask(Runnable delegate) {
        super();
        this.delegate = delegate;
    }

    @Override // unnamed.AbstractTask
    public final void execute() {
        this.delegate.run();
        throw new ExecutionException();
    }
}
