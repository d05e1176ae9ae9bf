/*
 * Builds day positions; also holds the sorted-array search that IntObjectMap uses.
 */
package unnamed;

public final class DayPositionFactory {
    private DayPositionFactory() {
    }

    /** Index of value in the first size entries of sorted array, else the complement of its insertion point. */
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** The local date in zone, or the day before when the instant is before that date's sunrise. */
    public static LocalDayPosition fromInstant(java.time.Instant instant, GeoPoint place, java.time.ZoneId zone) {
        LocalDayPosition day = new LocalDayPosition(java.time.LocalDate.ofInstant(instant, zone));
        SunCycle cycle = SunEventFinder.findSunCycle(day, place);
        return cycle != null && instant.isBefore(cycle.sunrise) ? day.shift(-1) : day;
    }
}
