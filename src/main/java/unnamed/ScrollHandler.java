/*
 * Drag handler: moves the charts by the dragged pixels (the Float argument, positive downwards)
 * and marks a drag as the active gesture. A drag during a pinch leaves the scroll alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollHandler implements Function1 {
    public final EventOffsetHolder offsetHolder;
    public final float itemSize;
    public final SelectedState activeState;

    public ScrollHandler(EventOffsetHolder offsetHolder, float scale, float leftInset, float itemSize, CoroutineScope scope,
            SelectedState activeState, SelectedState selected) {
        this.offsetHolder = offsetHolder;
        this.itemSize = itemSize;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(Object delta) {
        ActiveItem active = (ActiveItem) activeState.getValue();
        if (active == null) {
            activeState.setValue(new ActiveItem((byte) 0, itemSize));
        } else if (active.kind == 1) {
            return Unit.INSTANCE;
        }
        offsetHolder.scrollTo(offsetHolder.scroll.get() - ((Number) delta).floatValue());
        return Unit.INSTANCE;
    }
}
