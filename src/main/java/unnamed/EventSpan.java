/*
 * An event's id and time span, as the column assignment sorts and places it.
 */
package unnamed;

import java.time.Instant;

public final class EventSpan {
    public final Long id;
    public final Instant begin;
    public final Instant end;

    public EventSpan(Long id, Instant begin, Instant end) {
        this.id = id;
        this.begin = begin;
        this.end = end;
    }
}
