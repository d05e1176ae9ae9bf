/*
 * Helpers of the app: lists, a composition local's value, the sun's current and next periods and
 * events, coroutine contexts and the sheet's scrim.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    /** A new list to fill (Kotlin's buildList builder). */
    public static ListBuilder createList() {
        return new ListBuilder();
    }

    /** A copy of a filled builder list (Kotlin's buildList result). */
    public static ListBuilder copyOf(ListBuilder list) {
        return new ListBuilder(list);
    }

    /** The value of local provided around context, else the local's default (Compose's currentValueOf). */
    public static Object findElement(TextContext context, CompositionLocal local) {
        return context.provided.containsKey(local) ? context.provided.get(local) : local.defaultValue();
    }

    public static List of(Object[] items) {
        return listOf(items);
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    /** Kotlin's index overflow failure of indexed iteration. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A new list to fill; the same as createList. */
    public static ListBuilder create() {
        return createList();
    }

    /** The list without repeats, in first-seen order. */
    public static ListBuilder distinct(ListBuilder list) {
        return new ListBuilder(new LinkedHashSet(list));
    }

    /** The current day or night with the time left until it ends; null where the sun does not cross. */
    public static SunTimesResult currentResult(GeoPoint place, Instant now) {
        SunCycle cycle = SunEventFinder.cycleAt(now, place);
        if (cycle == null) return null;
        return now.isBefore(cycle.sunset)
                ? new SunTimesResult("Day", new SunInfo(SunEventType.COUNTDOWN, SunTime.SUNSET, Duration.between(now, cycle.sunset)))
                : new SunTimesResult("Night", new SunInfo(SunEventType.COUNTDOWN, SunTime.SUNRISE, Duration.between(now, cycle.nextSunrise)));
    }

    /** The period after the current one, with the time until it begins. */
    public static SunTimesResult nextResult(GeoPoint place, Instant now) {
        SunTimesResult current = currentResult(place, now);
        return current == null ? null : new SunTimesResult(current.title.equals("Day") ? "Night" : "Day", current.info);
    }

    /** A time told from the sun event before it: "2h 5m after sunrise". */
    public static SunTimesResult sunTimesFirst(GeoPoint place, Instant time) {
        SunCycle cycle = SunEventFinder.cycleAt(time, place);
        if (cycle == null) return null;
        return time.isBefore(cycle.sunset)
                ? new SunTimesResult("Day", new SunInfo(SunEventType.ELAPSED, SunTime.SUNRISE, Duration.between(cycle.sunrise, time)))
                : new SunTimesResult("Night", new SunInfo(SunEventType.ELAPSED, SunTime.SUNSET, Duration.between(cycle.sunset, time)));
    }

    /** A time told to the sun event after it: the current period at that time. */
    public static SunTimesResult sunTimesSecond(GeoPoint place, Instant time) {
        return currentResult(place, time);
    }

    /** The next sunrise, sunset, civil dawn or civil dusk after the instant. */
    public static SunEvent nextEvent(GeoPoint place, Instant instant) {
        LocalDayPosition day = new LocalDayPosition(LocalDate.ofInstant(instant, ZoneOffset.UTC));
        SunEvent next = null;
        for (int k = -1; k <= 1; k++) {
            SunEvents events = SunEventFinder.findSunEvents(day.shift(k), place);
            for (SunEvent e : new SunEvent[]{events.sunrise, events.sunset, events.civilDawn, events.civilDusk}) {
                if (e != null && e.time.isAfter(instant) && (next == null || e.time.isBefore(next.time))) next = e;
            }
        }
        return next;
    }

    /** The next time the sun crosses an elevation of ThemeConfig.SOLAR_EVENTS, where the theme changes. */
    public static SunEvent nextTransition(GeoPoint place, Instant instant) {
        LocalDayPosition day = new LocalDayPosition(LocalDate.ofInstant(instant, ZoneOffset.UTC));
        SunEvent next = null;
        for (int k = -1; k <= 1; k++) {
            for (Object elevation : ThemeConfig.SOLAR_EVENTS) {
                double degrees = ((Number) elevation).doubleValue();
                Point crossing = SunEventFinder.crossing(day.shift(k), place, degrees);
                for (double millis : new double[]{crossing.x, crossing.y}) {
                    Instant time = Double.isNaN(millis) ? null : TimeMath.fromMillis(millis);
                    if (time != null && time.isAfter(instant) && (next == null || time.isBefore(next.time))) next = new SunEvent(time, degrees);
                }
            }
        }
        return next;
    }

    /** CoroutineContext.plus: the elements of both contexts, b's replacing a's under the same key. */
    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    /** What a resource handle releases. */
    public static ResourceHandle.Disposable unwrap(ResourceHandle handle) {
        return handle.target;
    }

    /** The sheet's scrim: a node over the whole box in color at alpha's value; a tap calls onDismiss. */
    public static void drawScrim(String description, Object modifier, Function0 onDismiss, Function0 alpha, long color,
            Composer composer, int changed) {
        ScrimNode scrim = new ScrimNode(description, color, alpha, onDismiss);
        SheetComposables.emit(composer, scrim, scrim, null);
    }

    /** CoroutineContext.plus for a single element: element, then context, the later winning. */
    public static CoroutineContext combineWith(CoroutineContext element, CoroutineContext context) {
        return new CombinedContext(element, CombinedContext.EMPTY).plus(context);
    }

    /** CoroutineContext.Element.get for a MotionDurationScale element. */
    public static CoroutineContextElement createNodeFor(MotionDurationScale element, CoroutineContextKey key) {
        return key == MotionDurationScale.KEY ? element : null;
    }

    /** CoroutineContext.Element.minusKey for a MotionDurationScale element. */
    public static CoroutineContext chain(MotionDurationScale element, CoroutineContextKey key) {
        return key == MotionDurationScale.KEY ? CombinedContext.EMPTY : element;
    }
}
