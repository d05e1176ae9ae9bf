/*
 * How a time relates to a sun event: time elapsed since it, or time left until it.
 */
package unnamed;

public enum SunEventType {
    ELAPSED,
    COUNTDOWN
}
