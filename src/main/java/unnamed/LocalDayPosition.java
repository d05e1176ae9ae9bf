/*
 * One day of the sun's cycle at a place, named by its local date. The day runs from that date's
 * sunrise to the next one (see DayPositionFactory.fromInstant).
 */
package unnamed;

import java.time.LocalDate;

public final class LocalDayPosition {
    public final LocalDate date;

    public LocalDayPosition(LocalDate date) {
        this.date = date;
    }

    /** The day {@code days} days later (earlier when negative). */
    public LocalDayPosition shift(int days) {
        return new LocalDayPosition(date.plusDays(days));
    }

    public LocalDate toLocalDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalDayPosition && DayPositionUtils.areEqual(this, (LocalDayPosition) o);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return date.toString();
    }
}
