/*
 * The UTC day that a day window belongs to; case 0 measures window offsets from its start.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

public final class UtcZone {
    public static final UtcZone UTC = new UtcZone(ZoneOffset.UTC);

    public final ZoneId zone;

    public UtcZone(ZoneId zone) {
        this.zone = zone;
    }

    /** Midnight in this zone of the window's date (the place only names whose window it is). */
    public Instant startOf(DayWindow window, GeoPoint place) {
        LocalDayPosition day = window instanceof SunDayWindow ? ((SunDayWindow) window).cycle.date : ((PolarDayWindow) window).midnightDate;
        return day.toLocalDate().atStartOfDay(zone).toInstant();
    }
}
