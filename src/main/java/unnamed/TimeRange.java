/*
 * A timed value that begins at start (epoch milliseconds).
 */
package unnamed;

public final class TimeRange implements TimedValue {
    public final long start;

    public TimeRange(long start) {
        this.start = start;
    }
}
