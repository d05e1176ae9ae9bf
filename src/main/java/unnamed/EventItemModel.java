/*
 * An event as the day chart draws it: texts, x positions in chart hours, colour, whether it lies
 * outside the sun grid (drawn dimmed), and its column among columnCount.
 */
package unnamed;

public final class EventItemModel {
    public final CalendarEventRecord event;
    public final String title;
    public final String subtitle;
    public final float xStart;
    public final float xEnd;
    public final int colorArgb;
    public final boolean dimmed;
    public final int column;
    public final int columnCount;

    public EventItemModel(CalendarEventRecord event, String title, String subtitle, float xStart, float xEnd, int colorArgb, boolean dimmed, int column, int columnCount) {
        this.event = event;
        this.title = title;
        this.subtitle = subtitle;
        this.xStart = xStart;
        this.xEnd = xEnd;
        this.colorArgb = colorArgb;
        this.dimmed = dimmed;
        this.column = column;
        this.columnCount = columnCount;
    }
}
