/*
 * Effect keyed on the day count: when the count differs from countState it is stored there and
 * the charts scroll back to the current time that stateHolder's SunCycleState computes.
 */
package unnamed;

import kotlin.Unit;

public final class CountChangeEffect implements BiFunction {
    public final int maxCount;
    public final EventOffsetHolder offsetHolder;
    public final SelectedState countState;
    public final SelectedState stateHolder;
    public final Continuation completion;

    public CountChangeEffect(int maxCount, EventOffsetHolder offsetHolder, SelectedState countState,
            SelectedState stateHolder, Continuation completion) {
        this.maxCount = maxCount;
        this.offsetHolder = offsetHolder;
        this.countState = countState;
        this.stateHolder = stateHolder;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (((Integer) countState.getValue()).intValue() != maxCount) {
            countState.setValue(maxCount);
            offsetHolder.scrollTo(((Number) ((Thunk) stateHolder.getValue()).invoke()).floatValue());
        }
        return Unit.INSTANCE;
    }
}
