/*
 * Positions on the day chart and the observable values the screens read.
 */
package unnamed;

import kotlin.Pair;

public final class PositionMath {
    private PositionMath() {
    }

    /** An observable value that setValue changes: SnapshotStates.mutableStateOf. */
    public static MutableValue mutableStateOf(Object value) {
        return SnapshotStates.mutableStateOf(value);
    }

    /** The same factory as mutableStateOf. */
    public static MutableValue of(Object value) {
        return mutableStateOf(value);
    }

    /** The same factory as mutableStateOf. */
    public static MutableValue stateOf(Object value) {
        return mutableStateOf(value);
    }

    /** Hours from the range's start to the instant. */
    public static float xPosition(TimeInterval range, java.time.Instant instant) {
        return (float) (TimeMath.secondsBetween(range.start, instant) / 3600.0);
    }

    /** The instant paired with its sunrise or sunset label. */
    public static Pair sunEventPair(TimeFormatter formatter, TimeInterval range, java.time.Instant instant, SunTime event) {
        return new Pair(instant, new TimeLabel(xPosition(range, instant), event.title, null, formatter.format(instant), event));
    }

    /** The settings group's position source provided as SettingsContent.POSITION, one per call site. */
    public static ProvidedValue rememberPosition(PositionSource source, Composer composer) {
        boolean changed = composer.changed(source);
        Object value = composer.rememberedValue();
        if (changed || value == Markers.EMPTY) {
            value = SettingsContent.POSITION.provides(source);
            composer.updateRememberedValue(value);
        }
        return (ProvidedValue) value;
    }
}
