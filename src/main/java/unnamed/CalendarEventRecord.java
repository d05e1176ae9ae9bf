/*
 * One event instance read from the calendar provider.
 */
package unnamed;

import java.time.Instant;

public final class CalendarEventRecord {
    public final long id;
    public final long calendarId;
    public final String title;
    public final Instant begin;
    public final Instant end;
    public final int color;
    public final String description;
    public final String location;

    public CalendarEventRecord(long id, long calendarId, String title, Instant begin, Instant end, int color, String description, String location) {
        this.id = id;
        this.calendarId = calendarId;
        this.title = title;
        this.begin = begin;
        this.end = end;
        this.color = color;
        this.description = description;
        this.location = location;
    }
}
