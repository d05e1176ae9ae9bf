/*
 * Effect keyed on the chart range: a range other than formatterState's is stored there and the
 * charts scroll back to the current time that stateHolder's SunCycleState computes.
 */
package unnamed;

import kotlin.Unit;

public final class FormatterChangeEffect implements BiFunction {
    public final DurationPair formatter;
    public final EventOffsetHolder offsetHolder;
    public final SelectedState formatterState;
    public final SelectedState stateHolder;
    public final Continuation completion;

    public FormatterChangeEffect(DurationPair formatter, EventOffsetHolder offsetHolder, SelectedState formatterState,
            SelectedState stateHolder, Continuation completion) {
        this.formatter = formatter;
        this.offsetHolder = offsetHolder;
        this.formatterState = formatterState;
        this.stateHolder = stateHolder;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!Equality.equals(formatterState.getValue(), formatter)) {
            formatterState.setValue(formatter);
            offsetHolder.scrollTo(((Number) ((Thunk) stateHolder.getValue()).invoke()).floatValue());
        }
        return Unit.INSTANCE;
    }
}
