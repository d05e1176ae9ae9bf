/*
 * An event's column among the columnCount columns of its overlapping group.
 */
package unnamed;

public final class EventSlot {
    public final int column;
    public final int columnCount;

    public EventSlot(int column, int columnCount) {
        this.column = column;
        this.columnCount = columnCount;
    }
}
