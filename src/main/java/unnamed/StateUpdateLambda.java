/*
 * Release handler (kind 2): a pinched hour height becomes the settled animatedHeight and is kept
 * by the navigator, the pinch selection is cleared and no gesture stays active.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateLambda implements Function0 {
    public final SelectedState selected;
    public final Navigator navigator;
    public final FloatState animatedHeight;
    public final SelectedState activeState;
    public final byte kind;

    public StateUpdateLambda(SelectedState selected, Navigator navigator, FloatState animatedHeight, SelectedState activeState,
            byte kind) {
        this.selected = selected;
        this.navigator = navigator;
        this.animatedHeight = animatedHeight;
        this.activeState = activeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Float size = (Float) selected.getValue();
        if (size != null) {
            animatedHeight.set(size);
            navigator.commit(size);
            selected.setValue(null);
        }
        activeState.setValue(null);
        return Unit.INSTANCE;
    }
}
