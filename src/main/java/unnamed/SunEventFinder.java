/*
 * Sun events of a day at a place. A day's crossings are those around its local solar noon.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class SunEventFinder {
    /** Sunrise and sunset: the sun's upper edge on the horizon, with refraction. */
    public static final double HORIZON = -0.833;
    public static final double CIVIL = -6.0;

    private SunEventFinder() {
    }

    /** That day's sunrise, sunset and next sunrise, or null where the sun does not rise or set. */
    public static SunCycle findSunCycle(LocalDayPosition day, GeoPoint place) {
        Point today = crossing(day, place, HORIZON);
        Point next = crossing(day.shift(1), place, HORIZON);
        if (Double.isNaN(today.x) || Double.isNaN(today.y) || Double.isNaN(next.x)) return null;
        return new SunCycle(day, TimeMath.fromMillis(today.x), TimeMath.fromMillis(today.y), TimeMath.fromMillis(next.x));
    }

    /** Sunrise, sunset and civil dawn and dusk of a day; each null where it does not happen. */
    public static SunEvents findSunEvents(LocalDayPosition day, GeoPoint place) {
        Point sun = crossing(day, place, HORIZON);
        Point civil = crossing(day, place, CIVIL);
        return new SunEvents(event(sun.x, HORIZON), event(sun.y, HORIZON), event(civil.x, CIVIL), event(civil.y, CIVIL));
    }

    /** The sun cycle (sunrise to next sunrise) holding the time, or null if there is none. */
    public static SunCycle cycleAt(Instant time, GeoPoint place) {
        LocalDayPosition day = new LocalDayPosition(LocalDate.ofInstant(time, ZoneOffset.UTC));
        for (int k = -1; k <= 1; k++) {
            SunCycle cycle = findSunCycle(day.shift(k), place);
            if (cycle != null && !time.isBefore(cycle.sunrise) && time.isBefore(cycle.nextSunrise)) return cycle;
        }
        return null;
    }

    /** Rise (x) and set (y) through the elevation on the day, as epoch milliseconds or NaN. */
    public static Point crossing(LocalDayPosition day, GeoPoint place, double elevation) {
        // 12:00 UTC of the date picks the solar noon of that local date at any longitude.
        double noon = day.toLocalDate().toEpochDay() * 8.64E07 + 4.32E07;
        return SunMath.crossingOf(noon, place.latitude, place.longitude, elevation);
    }

    private static SunEvent event(double millis, double elevation) {
        return Double.isNaN(millis) ? null : new SunEvent(TimeMath.fromMillis(millis), elevation);
    }
}
