/*
 * Key of each row of the day list (kind 11): the day at that index, so a row keeps its
 * composition when days are put before it; an index past the loaded days is its own key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class StateCallback implements Function1 {
    public final CalendarState state;
    public final byte kind;

    public StateCallback(CalendarState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        List days = state.dayList();
        int i = (Integer) index;
        return i >= 0 && i < days.size() ? days.get(i) : index;
    }
}
