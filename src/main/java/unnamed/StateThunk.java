/*
 * Runs the Function0 that state holds at the time of the call (kind 11: the release handler).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateThunk implements Function0 {
    public final SelectedState state;
    public final byte kind;

    public StateThunk(SelectedState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((Function0) state.getValue()).invoke();
    }
}
