/*
 * Deferred action that, when invoked, launches a DayLoaderCoroutine in scope for state over the
 * start-to-end range and then raises counter by one. kind picks the loader variant: 0 passes
 * variant 0, and any other value passes variant 1.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedLaunchTask implements Function0 {

    public final byte kind;
    public final CoroutineScope scope;
    public final CalendarState state;
    public final LocalDayPosition start;
    public final LocalDayPosition end;
    public final Counter counter;

    public DelayedLaunchTask(CoroutineScope scope, CalendarState state, LocalDayPosition start, LocalDayPosition end,
            Counter counter, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.start = start;
        this.end = end;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // The two branches differ only in the variant byte. The counter is bumped after the launch
        // call returns, once per invoke, whatever the kind.
        if (kind != 0) {
            CalendarUiUtils.launch(scope, null, null, new DayLoaderCoroutine(state, start, end, null, (byte) 1), 3);
            counter.set(counter.get() + 1);

            return Unit.INSTANCE;
        }
        CalendarUiUtils.launch(scope, null, null, new DayLoaderCoroutine(state, start, end, null, (byte) 0), 3);
        counter.set(counter.get() + 1);

        return Unit.INSTANCE;

    }
}
