/*
 * Holds one day's sunrise, sunset and following sunrise as an immutable value with field-wise
 * equality. It also builds the hourly tick list for a span, such as sunrise to sunset.
 * buildHourlyTicks walks forward from the start and backward from the end in whole hours. Forward
 * ticks are tagged as elapsed from fromStart and backward ones as countdown to fromEnd, and the
 * two are joined into one time-ordered list.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class SunCycle {

    public final LocalDayPosition date;
    public final Instant sunrise;
    public final Instant sunset;
    public final Instant nextSunrise;

    public SunCycle(
            LocalDayPosition date, Instant sunrise,
            Instant sunset, Instant nextSunrise) {

        this.date = date;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.nextSunrise = nextSunrise;
    }

    /**
     * Hourly ticks counting up from {@code start} over the first half of the span,
     * followed by hourly ticks counting down to {@code end}, in chronological order.
     */
    public static ArrayList buildHourlyTicks(Instant start, Instant end, SunTime fromStart, SunTime fromEnd) {
        // Each loop compares hour multiples of 3600 against halfSpanSeconds. For a 5 h span
        // (18000 s), halfSpanSeconds is 9000, so ticks fall at +1 h and +2
        // h from the start and at -1 h and -2 h from the end, four in all.
        double halfSpanSeconds = TimeMath.secondsBetween(start, end) / 2.0;
        ArrayList leftList = new ArrayList();
        int hr = 1;
        while (hr * 3600.0 <= halfSpanSeconds) {
            Instant instant = start.plusSeconds(hr * 3600L);
            SunInfo sunInfo = SunInfoFactory.create(SunEventType.ELAPSED, fromStart);
            leftList.add(new DayPeriod(instant, sunInfo, hr));
            hr++;
        }

        ArrayList rightList = new ArrayList();
        int countdownHr = 1;
        // This loop uses strict < where the loop above uses <=. For a 4 h span both loops reach
        // the 7200 s midpoint, but only the forward loop keeps it, so the midpoint tick appears
        // once, as elapsed.
        while (countdownHr * 3600.0 < halfSpanSeconds) {
            Instant instant = end.minusSeconds(countdownHr * 3600L);
            SunInfo sunInfo = SunInfoFactory.create(SunEventType.COUNTDOWN, fromEnd);
            rightList.add(new DayPeriod(instant, sunInfo, countdownHr));
            countdownHr++;
        }

        // rightList was filled moving backward from end, so it is appended in reverse to keep the
        // whole result ascending in time.
        for (int i = rightList.size() - 1; i >= 0; i--) {
            leftList.add(rightList.get(i));
        }
        return leftList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SunCycle)) return false;

        SunCycle cycle = (SunCycle) other;
        // All four fields are dereferenced without null checks, here and in hashCode, so they must
        // be non-null. date is compared through DayPositionUtils rather than through its own
        // equals.
        if (DayPositionUtils.areEqual(date, cycle.date)
                && sunrise.equals(cycle.sunrise)
                && sunset.equals(cycle.sunset)
                && nextSunrise.equals(cycle.nextSunrise)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = (date.hashCode() * 31);
        result = (result + sunrise.hashCode()) * 31;
        result = (result + sunset.hashCode()) * 31;
        result = (result + nextSunrise.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SunCycle(date=" + date + ", sunrise="
                + sunrise + ", sunset="
                + sunset + ", nextSunrise="
                + nextSunrise + ")";
    }

}
