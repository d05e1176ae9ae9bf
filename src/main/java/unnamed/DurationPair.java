/*
 * Chart range of every day: its start as an offset from the day's UTC midnight, and its length.
 */
package unnamed;

import java.time.Duration;

public final class DurationPair {
    public final Duration offset;
    public final Duration length;

    public DurationPair(Duration offset, Duration length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DurationPair && offset.equals(((DurationPair) o).offset) && length.equals(((DurationPair) o).length);
    }

    @Override
    public int hashCode() {
        return offset.hashCode() * 31 + length.hashCode();
    }
}
