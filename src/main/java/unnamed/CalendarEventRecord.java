/*
 * One event instance read from the calendar provider.
 */
package unnamed;

import java.time.Instant;

/**
 * Holds one occurrence of a calendar event as final fields set once by the constructor: its own id
 * and its event's id, title, start and end instants, colour, location text and calendar name; no
 * check ties begin before end.
 */
public final class CalendarEventRecord {
    public final long id;
    public final long eventId;
    public final String title;
    public final Instant begin;
    public final Instant end;
    public final int color;
    public final String eventLocation;
    public final String calendarName;

    public CalendarEventRecord(long id, long eventId, String title, Instant begin, Instant end, int color, String eventLocation, String calendarName) {
        this.id = id;
        this.eventId = eventId;
        this.title = title;
        this.begin = begin;
        this.end = end;
        this.color = color;
        this.eventLocation = eventLocation;
        this.calendarName = calendarName;
    }
}
