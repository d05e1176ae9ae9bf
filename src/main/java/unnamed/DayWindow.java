/*
 * The span a day's chart is built on: from sunrise on (SunDayWindow) or, where the sun does not
 * rise or set, from local midnight on (PolarDayWindow).
 */
package unnamed;

import java.time.Instant;

public abstract class DayWindow {
    /** Where this window begins: its sunrise, or its midnight. */
    public final Instant start() {
        return this instanceof SunDayWindow ? ((SunDayWindow) this).cycle.sunrise : ((PolarDayWindow) this).span.start;
    }

    /** The day's span: from this window's start to the start of the following day's window. */
    public final TimeInterval combineWith(DayWindow next, GeoPoint place) {
        return new TimeInterval(start(), next.start());
    }
}
