/*
 * What one day's chart is built from (CalendarSuspendLambda case 10): the chart range, the day's
 * sun window and the next day's, the place, the clock format and the visible calendars' ids, whose
 * events are read when queryEvents is set. Equal inputs give the same cached model.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CalendarDayData {
    public final TimeInterval range;
    public final DayWindow window;
    public final DayWindow nextWindow;
    public final GeoPoint geo;
    public final TimeFormatter formatter;
    public final List calendarIds;
    public final boolean queryEvents;

    public CalendarDayData(TimeInterval range, DayWindow window, DayWindow nextWindow, GeoPoint geo, TimeFormatter formatter,
            List calendarIds, boolean queryEvents) {
        this.range = range;
        this.window = window;
        this.nextWindow = nextWindow;
        this.geo = geo;
        this.formatter = formatter;
        this.calendarIds = calendarIds;
        this.queryEvents = queryEvents;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDayData)) return false;
        CalendarDayData d = (CalendarDayData) o;
        return range.equals(d.range) && window.equals(d.window) && nextWindow.equals(d.nextWindow) && geo.equals(d.geo)
                && formatter == d.formatter && calendarIds.equals(d.calendarIds) && queryEvents == d.queryEvents;
    }

    @Override
    public int hashCode() {
        return Objects.hash(range, window, nextWindow, geo, formatter, calendarIds, queryEvents);
    }
}
