/*
 * Loads the days from start to end into a CalendarState: each day's sun window is computed, then
 * variant 0 appends the days after the loaded ones and variant 1 puts them before, keeping the
 * list on the item it showed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body whose invoke goes through create, which copies it with a fresh continuation;
 * invokeSuspend never suspends and does all its work in one pass, writing the merged list into
 * state.days.
 */
public final class DayLoaderCoroutine extends SuspendLambda implements Function2 {
    public final CalendarState state;
    public final LocalDayPosition start;
    public final LocalDayPosition end;
    public final byte variant;

    public DayLoaderCoroutine(CalendarState state, LocalDayPosition start, LocalDayPosition end, Continuation completion,
            byte variant) {
        super(2, completion);
        this.state = state;
        this.start = start;
        this.end = end;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DayLoaderCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new DayLoaderCoroutine(state, start, end, completion, variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any state is touched.
        CoroutineUtils.throwOnFailure(result);
        ArrayList loaded = new ArrayList();
        // Walks each day up to and including end by local date; if start is after end nothing is
        // loaded and the list is rewritten unchanged.
        for (LocalDayPosition day = start; !day.toLocalDate().isAfter(end.toLocalDate()); day = day.shift(1)) {
            state.windowOf(day);
            state.windowOf(day.shift(1));
            loaded.add(day);
        }
        List current = state.dayList();
        ArrayList days = new ArrayList(current.size() + loaded.size());
        if (variant == 0) {
            days.addAll(current);
            days.addAll(loaded);
            state.days.setValue(days);
        } else {
            days.addAll(loaded);
            days.addAll(current);
            ListState list = state.listState;
            // Reads the first visible index and offset before the list changes, since prepending
            // shifts every item down.
            int index = list.getFirstVisibleItemIndex();
            int offset = list.getFirstVisibleItemScrollOffset();
            state.days.setValue(days);
            // Example: showing item 3 at offset 20 px, prepending 5 days scrolls to item 8 at 20
            // px, the same day in the same place.
            list.scrollToItem(index + loaded.size(), offset);
        }
        return Unit.INSTANCE;
    }
}
