/*
 * Span of time from start to end, compared by both ends.
 */
package unnamed;

import java.time.Instant;

public final class TimeInterval {
    public final Instant start;
    public final Instant end;

    public TimeInterval(Instant start, Instant end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeInterval && start.equals(((TimeInterval) o).start) && end.equals(((TimeInterval) o).end);
    }

    @Override
    public int hashCode() {
        // Multiplies the start's hash by 31 and adds the end's, so two intervals that equal each
        // other by both ends also hash alike, as HashMap keys need.
        return start.hashCode() * 31 + end.hashCode();
    }

    @Override
    public String toString() {
        // Both instants print in their ISO-8601 form, giving for example
        // TimeInterval(start=2026-06-20T22:00:00Z, end=2026-06-21T22:00:00Z).
        return "TimeInterval(start=" + start + ", end=" + end + ")";
    }
}
