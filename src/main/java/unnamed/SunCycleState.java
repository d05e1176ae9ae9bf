/*
 * The inputs that place the current time on the chart; invoke gives the scroll offset in pixels
 * that brings now into view, as the count and range effects re-apply it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.time.Instant;
import java.time.ZoneId;

public final class SunCycleState implements Function0 {
    public final float itemSize;
    public final float maxHeight;
    public final float leftInset;
    public final float scale;
    public final LocalDayPosition date;
    public final DurationPair range;
    public final GeoPoint place;
    public final Instant now;
    public final ZoneId zone;

    public SunCycleState(float itemSize, float maxHeight, float leftInset, float scale, LocalDayPosition date,
            DurationPair range, GeoPoint place, Instant now, ZoneId zone) {
        this.itemSize = itemSize;
        this.maxHeight = maxHeight;
        this.leftInset = leftInset;
        this.scale = scale;
        this.date = date;
        this.range = range;
        this.place = place;
        this.now = now;
        this.zone = zone;
    }

    @Override
    public final Object invoke() {
        return CalendarUiUtils.computeEventOffset(maxHeight, leftInset, scale, itemSize, date, range, place, now, zone);
    }
}
