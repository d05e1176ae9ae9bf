/*
 * Effect keyed on a value (the day count, or the chart range in RangeChangeEffect): when the
 * key differs from keyState's value it is stored there and the charts scroll back to the current
 * time that stateHolder's SunCycleState computes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class CountChangeEffect implements Function2 {
    public final Object key;
    public final EventOffsetHolder offsetHolder;
    public final SelectedState keyState;
    public final SelectedState stateHolder;
    public final Continuation completion;

    public CountChangeEffect(Object key, EventOffsetHolder offsetHolder, SelectedState keyState,
            SelectedState stateHolder, Continuation completion) {
        this.key = key;
        this.offsetHolder = offsetHolder;
        this.keyState = keyState;
        this.stateHolder = stateHolder;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!Intrinsics.areEqual(keyState.getValue(), key)) {
            keyState.setValue(key);
            offsetHolder.scrollTo(((Number) ((Function0) stateHolder.getValue()).invoke()).floatValue());
        }
        return Unit.INSTANCE;
    }
}
