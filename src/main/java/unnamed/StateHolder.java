/*
 * Exposes a State fixed at construction, and getState always returns that same instance.
 */
package unnamed;

public final class StateHolder implements StateOwner {
    public final State state;
    // Guarded by lock: set once the activity's first full draw is reported (DrawSyncExecutor).
    public final Object lock = new Object();
    public boolean ready;

    public StateHolder(State state) {
        this.state = state;
    }

    @Override // unnamed.StateOwner
    public final State getState() {
        return this.state;
    }
}
