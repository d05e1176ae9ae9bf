/*
 * Exposes a State fixed at construction, and getState always returns that same instance.
 */
package unnamed;

public final class StateHolder implements StateOwner {
    public final State state;

    public StateHolder(State state2) {
        this.state = state2;
    }

    @Override // unnamed.StateOwner
    public final State getState() {
        return this.state;
    }
}
