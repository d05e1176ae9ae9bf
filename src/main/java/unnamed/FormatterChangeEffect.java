/*
 * The change effect keyed on the chart range.
 */
package unnamed;

public final class FormatterChangeEffect extends CountChangeEffect {
    public FormatterChangeEffect(DurationPair formatter, EventOffsetHolder offsetHolder, SelectedState formatterState,
            SelectedState stateHolder, Continuation completion) {
        super(formatter, offsetHolder, formatterState, stateHolder, completion);
    }
}
