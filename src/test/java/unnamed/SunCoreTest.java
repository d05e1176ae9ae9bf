/*
 * Checks the solar calculations and the models built on them: London sunrise and sunset within two
 * minutes of reference times, no cycle at a high-Arctic point in midsummer or midwinter,
 * contiguous alternating day segments, the chart's yearly time range, hourly ticks between sunrise
 * and sunset, and the widget's next refresh time. LONDON, LONGYEARBYEN and SOLSTICE are the shared
 * fixed inputs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SunCoreTest {
    static final GeoPoint LONDON = new GeoPoint(51.5074, -0.1278);
    static final GeoPoint LONGYEARBYEN = new GeoPoint(78.22, 15.65);
    static final LocalDayPosition SOLSTICE = new LocalDayPosition(LocalDate.of(2024, 6, 21));

    static void assertNear(String expected, Instant actual) {
        // Passes when actual is within 120 seconds of expected either way; the message shows both
        // instants.
        long diff = Math.abs(Duration.between(Instant.parse(expected), actual).getSeconds());
        assertTrue(actual + " vs " + expected, diff <= 120);
    }

    @Test public void sunriseAndSunsetMatchAlmanac() {
        // Almanac (HM Nautical Almanac Office / timeanddate): London 21 June 2024, 04:43 and 21:21 BST.
        SunCycle cycle = SunEventFinder.findSunCycle(SOLSTICE, LONDON);
        // Expected times are in UTC, one hour behind the local summer times in the comment above.
        assertNear("2024-06-21T03:43:00Z", cycle.sunrise);
        assertNear("2024-06-21T20:21:00Z", cycle.sunset);
        // The following day's sunrise falls at the same clock time within the tolerance.
        assertNear("2024-06-22T03:43:00Z", cycle.nextSunrise);
    }

    @Test public void polarDayAndNightHaveNoCycle() {
        // Both polar day and polar night give a null cycle, and at polar night currentResult is
        // null too.
        assertNull(SunEventFinder.findSunCycle(SOLSTICE, LONGYEARBYEN));
        LocalDayPosition winter = new LocalDayPosition(LocalDate.of(2024, 12, 21));
        assertNull(SunEventFinder.findSunCycle(winter, LONGYEARBYEN));
        assertNull(ListOps.currentResult(LONGYEARBYEN, Instant.parse("2024-12-21T12:00:00Z")));
    }

    @Test public void dayModelPhasesWithoutCalendar() {
        TimeInterval range = new TimeInterval(Instant.parse("2024-06-21T03:00:00Z"), Instant.parse("2024-06-22T07:00:00Z"));
        DayWindow window = new SunDayWindow(SunEventFinder.findSunCycle(SOLSTICE, LONDON));
        DayWindow next = new SunDayWindow(SunEventFinder.findSunCycle(SOLSTICE.shift(1), LONDON));
        CalendarDayData day = new CalendarDayData(range, window, next, LONDON, new TimeFormatter(ZoneOffset.UTC, Locale.UK), new ArrayList(), false);
        // Lambda case 10 builds the display model from the day data; the calendar list passed in
        // is empty.
        CalendarDisplayModel model = (CalendarDisplayModel) new CalendarSuspendLambda(day, new EventQueryContext(null), null, (byte) 10).invoke(null, null);
        List segments = model.segments;
        // The chart position of two minutes past midnight, used to find the segment in force then.
        float midnight = PositionMath.xPosition(range, Instant.parse("2024-06-22T00:02:00Z"));
        ColorKind atMidnight = null;
        // Each segment must be non-empty, start where the previous one ended within 1e-4 and
        // differ in kind from it; since the range opens at 03:00, before sunrise, the first
        // segment is twilight, and the one holding midnight is night.
        for (int i = 0; i < segments.size(); i++) {
            DaySegment s = (DaySegment) segments.get(i);
            assertTrue(s.start < s.end);
            if (i > 0) {
                DaySegment prev = (DaySegment) segments.get(i - 1);
                assertEquals(prev.end, s.start, 1e-4);
                assertTrue(prev.kind != s.kind);
            }
            if (s.start <= midnight && midnight < s.end) atMidnight = s.kind;
        }
        assertEquals(ColorKind.TWILIGHT, ((DaySegment) segments.get(0)).kind);
        assertEquals(ColorKind.NIGHT, atMidnight);
        assertTrue(model.events.isEmpty());
    }

    @Test public void chartRangeOverTheYear() {
        // London's earliest sunrise is about 03:43 UTC, its latest about 08:06 UTC (32:06 from the
        // previous day's midnight), aligned out to 03:30 and 32:15.
        Object pair = new CalendarSuspendLambda(LONDON, ZoneId.of("Europe/London"), null, (byte) 0).invoke(null, null);
        // The pair holds the start offset, 210 min (03:30), and the length from there: 32:15 minus
        // 3:30 is 28:45, or 1725 min.
        assertEquals(new DurationPair(Duration.ofMinutes(210), Duration.ofMinutes(32 * 60 + 15 - 210)), pair);
    }

    @Test public void hourlyTicksCountUpThenDown() {
        Instant start = Instant.parse("2024-06-21T06:00:00Z");
        ArrayList ticks = SunCycle.buildHourlyTicks(start, start.plusSeconds(4 * 3600), SunTime.SUNRISE, SunTime.SUNSET);
        // A 4 h span: +1 h and +2 h (the midpoint, once) elapsed from sunrise, then -1 h to sunset.
        assertEquals(3, ticks.size());
        DayPeriod a = (DayPeriod) ticks.get(0), b = (DayPeriod) ticks.get(1), c = (DayPeriod) ticks.get(2);
        assertEquals(start.plusSeconds(3600), a.start);
        assertEquals(start.plusSeconds(7200), b.start);
        // hour counts up from sunrise to 2 at the midpoint, then down to 1 for the last tick an
        // hour before sunset, and describe tells the two directions apart.
        assertEquals(2, b.hour);
        assertEquals("after sunrise", SunCalcUtils.describe(b.meta));
        assertEquals(start.plusSeconds(3 * 3600), c.start);
        assertEquals(1, c.hour);
        assertEquals("before sunset", SunCalcUtils.describe(c.meta));
        // A 5 h span gives four ticks, one at each whole hour strictly inside it.
        assertEquals(4, SunCycle.buildHourlyTicks(start, start.plusSeconds(5 * 3600), SunTime.SUNRISE, SunTime.SUNSET).size());
    }

    @Test public void refreshAtEarliestOfEventAndTransition() {
        Instant noon = Instant.parse("2024-06-21T12:00:00Z");
        // From noon, the next sun event and the next transition are found separately; the refresh
        // time must be the earlier of the two.
        Instant event = ListOps.nextEvent(LONDON, noon).time;
        Instant transition = ListOps.nextTransition(LONDON, noon).time;
        assertTrue(transition.isBefore(event));
        assertEquals(transition, HorizonWidgetUpdater.INSTANCE.nextRefreshTime(LONDON, noon));
        Instant polarNoon = Instant.parse("2024-12-21T12:00:00Z");
        // With no sun cycle the refresh falls back to five minutes later, and with no place there
        // is no refresh time.
        assertEquals(polarNoon.plus(Duration.ofMinutes(5)), HorizonWidgetUpdater.INSTANCE.nextRefreshTime(LONGYEARBYEN, polarNoon));
        assertNull(HorizonWidgetUpdater.INSTANCE.nextRefreshTime(null, noon));
    }
}
