/*
 * Time arithmetic of the day chart, the column slots of overlapping events, and a view's insets
 * holder.
 */
package unnamed;

import kotlin.Pair;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Map;

public final class TimeMath {
    private TimeMath() {
    }

    /**
     * Ends a group of overlapping events: each (event id, column) pair in active gets an EventSlot of
     * its column and the group's column count (the size of releaseTimes) in slotIdByEvent; both lists
     * are then emptied for the next group.
     */
    public static void releaseEnded(ArrayList active, Map slotIdByEvent, ArrayList releaseTimes) {
        int columns = releaseTimes.size();
        for (Object o : active) {
            Pair pair = (Pair) o;
            slotIdByEvent.put(pair.getFirst(), new EventSlot((Integer) pair.getSecond(), columns));
        }
        active.clear();
        releaseTimes.clear();
    }

    public static double secondsBetween(Instant from, Instant to) {
        return (toMillisDouble(to) - toMillisDouble(from)) / 1000.0;
    }

    /** Seconds from start to end; the same as secondsBetween. */
    public static double duration(Instant start, Instant end) {
        return secondsBetween(start, end);
    }

    public static double toMillisDouble(Instant instant) {
        return instant.getEpochSecond() * 1000.0 + instant.getNano() / 1.0E6;
    }

    public static Instant fromMillis(double millis) {
        return Instant.ofEpochMilli(Math.round(millis));
    }

    /** The insets holder of a view, made on first use (Compose's WindowInsetsHolder.current). */
    public static HolderRef holderFor(android.view.View view) {
        return (HolderRef) HolderRef.CACHE.computeIfAbsent(view, v -> new HolderRef());
    }
}
