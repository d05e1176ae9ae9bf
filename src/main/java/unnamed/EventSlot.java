/*
 * An event's column a among the b columns of its overlapping group.
 */
package unnamed;

public final class EventSlot {
    public final int a;
    public final int b;

    public EventSlot(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
