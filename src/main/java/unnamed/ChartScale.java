/*
 * Maps a day chart onto pixels. Time runs down: toPosition turns hours from the range start into
 * y, with top the y of hour 0. Across, the chart spans width pixels from offset; the first extent
 * pixels hold the time labels, and event bars share the rest in their columns.
 */
package unnamed;

public final class ChartScale {
    public final Density density;
    public final float top;
    public final float pxPerHour;
    public final float offset;
    public final float extent;
    public final float width;
    public final boolean compact;

    public ChartScale(Density density, float top, float pxPerHour, float offset, float extent, float width,
            boolean compact) {
        this.density = density;
        this.top = top;
        this.pxPerHour = pxPerHour;
        this.offset = offset;
        this.extent = extent;
        this.width = width;
        this.compact = compact;
    }

    public final float dpToPx(float dp) {
        return dp * density.density;
    }

    public final float toPosition(float hours) {
        return top + hours * pxPerHour;
    }

    // The event's box: its time span down, its column of the event area across with a 1 dp gap.
    public final Bounds boundsOf(EventItemModel event) {
        float columnWidth = (width - extent) / Math.max(1, event.columnCount);
        float left = offset + extent + event.column * columnWidth;
        return new Bounds(left, toPosition(event.xStart), left + columnWidth - dpToPx(1.0F), toPosition(event.xEnd));
    }
}
