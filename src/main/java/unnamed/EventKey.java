/*
 * ColorKey as the event reader builds it: its three values in the same order.
 */
package unnamed;

public final class EventKey extends ColorKey {
    public EventKey(String first, String second, String colorIndex) {
        super(first, second, colorIndex);
    }
}
