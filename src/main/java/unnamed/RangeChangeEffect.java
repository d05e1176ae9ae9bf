/*
 * The change effect keyed on the chart range.
 */
package unnamed;

public final class RangeChangeEffect extends CountChangeEffect {
    public RangeChangeEffect(DurationPair range, EventOffsetHolder offsetHolder, SelectedState rangeState,
            SelectedState stateHolder, Continuation completion) {
        super(range, offsetHolder, rangeState, stateHolder, completion);
    }
}
