/*
 * Calls the handler that state holds at the time of the call (kinds 2, scroll, and 3, pinch), so
 * the input handler always reaches the latest rebuilt handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateReader implements Function1 {
    public final SelectedState state;
    public final byte kind;

    public StateReader(SelectedState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return ((Function1) state.getValue()).invoke(value);
    }
}
