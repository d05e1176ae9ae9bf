/*
 * A time told relative to a sun event: elapsed since it or counting down to it, optionally with
 * the duration between. text is the full wording, e.g. "2h 5m after sunrise".
 */
package unnamed;

import java.time.Duration;

public final class SunInfo {
    public final SunEventType type;
    public final SunTime event;
    /** Null where only the relation is told (hourly ticks carry their hour in the label). */
    public final Duration duration;
    public final String text;

    public SunInfo(SunEventType type, SunTime event, Duration duration) {
        this.type = type;
        this.event = event;
        this.duration = duration;
        this.text = duration == null ? SunCalcUtils.describe(this) : SunCalcUtils.formatPeriod(this) + " " + SunCalcUtils.describe(this);
    }
}
