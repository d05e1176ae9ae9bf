/*
 * The day list of the main screen: the loaded days in order with their sun windows, the list's
 * scroll state, and what every row needs to build its chart (place, zone, chart range, clock
 * format, the calendar query context and the current time).
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CalendarState {
    public final ListState listState;
    public final CoroutineScope scope;
    public final EventQueryContext context;
    public final GeoPoint geo;
    public final ZoneId zone;
    public final DurationPair range;
    public final TimeFormatter formatter;
    public final SelectedState now;
    /** The loaded days in date order, replaced as a whole by each load. */
    public final SelectedState days;
    public final HashMap windows = new HashMap();
    /** The first day of every load launched, so a row starts each load once. */
    public final HashSet requested = new HashSet();
    public final Counter loads = new Counter(0);

    public CalendarState(ListState listState, CoroutineScope scope, EventQueryContext context, GeoPoint geo, ZoneId zone,
            DurationPair range, TimeFormatter formatter, Instant now) {
        this.listState = listState;
        this.scope = scope;
        this.context = context;
        this.geo = geo;
        this.zone = zone;
        this.range = range;
        this.formatter = formatter;
        this.now = new SelectedState(now);
        this.days = new SelectedState(new ArrayList());
    }

    public final List dayList() {
        return (List) days.getValue();
    }

    // The sun window of a day: its sunrise-to-sunrise cycle, or local midnight to midnight where the
    // sun does not rise and set.
    public final DayWindow windowOf(LocalDayPosition day) {
        DayWindow window = (DayWindow) windows.get(day);
        if (window == null) {
            SunCycle cycle = SunEventFinder.findSunCycle(day, geo);
            if (cycle != null) {
                window = new SunDayWindow(cycle);
            } else {
                LocalDate date = day.toLocalDate();
                window = new PolarDayWindow(day,
                        new TimeInterval(date.atStartOfDay(zone).toInstant(), date.plusDays(1L).atStartOfDay(zone).toInstant()));
            }
            windows.put(day, window);
        }
        return window;
    }

    // One day's chart input: the chart range from that day's UTC midnight and the ids of the
    // calendars the repository keeps visible (reading them makes the row follow their changes).
    public final CalendarDayData dayData(LocalDayPosition day) {
        DayWindow window = windowOf(day);
        Instant start = UtcZone.UTC.startOf(window, geo).plus(range.offset);
        CalendarRepository repository = context.repository;
        ArrayList ids = new ArrayList();
        Iterator iterator = ((List) repository.calendars.getValue()).iterator();
        repository.hiddenCalendars.getValue();
        while (iterator.hasNext()) {
            CalendarInfo calendar = (CalendarInfo) iterator.next();
            if (repository.isVisible(calendar)) ids.add(calendar.id);
        }
        return new CalendarDayData(new TimeInterval(start, start.plus(range.length)), window, windowOf(day.shift(1)), geo,
                formatter, ids, repository.permissionState.getValue() == PermissionState.GRANTED);
    }
}
