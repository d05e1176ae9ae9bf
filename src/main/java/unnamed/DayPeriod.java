/*
 * An hourly tick of a sun cycle: its instant, how it relates to the sun event it counts from or
 * to (meta), and the number of whole hours from that event.
 */
package unnamed;

import java.time.Instant;

public final class DayPeriod {
    public final Instant start;
    public final SunInfo meta;
    public final int hour;

    public DayPeriod(Instant start, SunInfo meta, int hour) {
        this.start = start;
        this.meta = meta;
        this.hour = hour;
    }
}
