/*
 * A period of the sun's day (title, e.g. "Day") with a time told relative to a sun event.
 */
package unnamed;

public final class SunTimesResult {
    public final String title;
    public final SunInfo info;

    public SunTimesResult(String title, SunInfo info) {
        this.title = title;
        this.info = info;
    }

    /** "Night in 2h 5m". */
    public String format() {
        return title + " in " + SunCalcUtils.formatPeriod(info);
    }

    /** "2h 5m after sunrise". */
    public String describe() {
        return info.text;
    }
}
