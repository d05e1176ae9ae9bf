/*
 * Runs the wrapped Action, then always throws ExecutionException, so execute never returns
 * normally.
 */
package unnamed;

public final class ThrowingTask extends AbstractTask {
    public final Action delegate;

    public ThrowingTask(Action delegate) {
        super();
        this.delegate = delegate;
    }

    @Override // unnamed.AbstractTask
    public final void execute() {
        this.delegate.run();
        throw new ExecutionException();
    }
}
