/*
 * One row of the day list: the day at the row's index, its chart input from the CalendarState
 * (the calendars the repository keeps visible), its model from CalendarSuspendLambda case 10
 * (remembered per input, and cached per day by the query context), drawn by a SunChartNode that
 * also sizes the row. Rows near either end of the loaded days start loading more through a
 * DelayedLaunchTask; an index past them is an empty row.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

import kotlin.Unit;

public final class SunCycleListContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /** Size of a row past the loaded days: none. */
    public static final MeasurePolicy EMPTY_ROW = new BoxPolicies(Arrangement.START, false);

    public final ClickAction onClick;
    public final CalendarState state;
    public final LevelState level;

    public SunCycleListContent(ClickAction onClick, CalendarState state, LevelState level) {
        this.onClick = onClick;
        this.state = state;
        this.level = level;
    }

    @Override
    public final Object invoke(Object indexValue, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int index = (Integer) indexValue;
        List days = state.dayList();
        int size = days.size();
        if (index >= size) {
            LayoutUtils.updateIfChanged(LayoutKeys.setMeasurePolicy, c, EMPTY_ROW);
            LayoutUtils.updateIfChanged(LayoutKeys.setModifier, c, Modifiers.NONE);
            return Unit.INSTANCE;
        }
        LocalDayPosition day = (LocalDayPosition) days.get(index);
        // Two weeks more once a row within two of either end is composed, each range once.
        if (index >= size - 2) {
            LocalDayPosition last = (LocalDayPosition) days.get(size - 1);
            if (state.requested.add(last.shift(1))) {
                new DelayedLaunchTask(state.scope, state, last.shift(1), last.shift(14), state.loads, (byte) 0).invoke();
            }
        }
        if (index <= 1) {
            LocalDayPosition first = (LocalDayPosition) days.get(0);
            if (state.requested.add(first.shift(-14))) {
                new DelayedLaunchTask(state.scope, state, first.shift(-14), first.shift(-1), state.loads, (byte) 1).invoke();
            }
        }
        CalendarDayData data = state.dayData(day);
        boolean dataChanged = c.changed(data);
        Object model = c.rememberedValue();
        if (dataChanged || model == Markers.EMPTY) {
            model = state.context.cache.get(data);
            if (model == null) {
                model = new CalendarSuspendLambda(data, state.context, null, (byte) 10).invoke(null, null);
            }
            c.updateRememberedValue(model);
        }
        LabelStyles styles = LayoutUtils.rememberLabelStyle(((ScreenLocals) c.consume(ScreenKt.defaultTheme)).colors, c);
        Object measurer = c.rememberedValue();
        if (measurer == Markers.EMPTY) {
            measurer = new TextMeasurer();
            c.updateRememberedValue(measurer);
        }
        // Reading the scroll here recomposes the rows, and so redraws them, when it changes.
        level.offsetHolder.scroll.get();
        SunChartNode chart = new SunChartNode((CalendarDisplayModel) model, day, level, styles, (TextMeasurer) measurer,
                (Instant) state.now.getValue(), onClick);
        LayoutUtils.updateIfChanged(LayoutKeys.setMeasurePolicy, c, chart);
        LayoutUtils.updateIfChanged(LayoutKeys.setModifier, c, chart);
        return Unit.INSTANCE;
    }
}
