/*
 * Equality of day positions: the same local date.
 */
package unnamed;

public final class DayPositionUtils {
    private DayPositionUtils() {
    }

    public static boolean areEqual(LocalDayPosition a, LocalDayPosition b) {
        return a.date.equals(b.date);
    }
}
