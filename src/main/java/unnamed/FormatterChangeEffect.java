/*
 * The change effect keyed on the chart range.
 */
package unnamed;

public final class FormatterChangeEffect extends CountChangeEffect {
    public FormatterChangeEffect(DurationPair range, EventOffsetHolder offsetHolder, SelectedState rangeState,
            SelectedState stateHolder, Continuation completion) {
        super(range, offsetHolder, rangeState, stateHolder, completion);
    }
}
