/*
 * Runs the Thunk that state holds at the time of the call (kind 11: the release handler).
 */
package unnamed;

public final class StateThunk implements Thunk {
    public final SelectedState state;
    public final byte kind;

    public StateThunk(SelectedState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((Thunk) state.getValue()).invoke();
    }
}
