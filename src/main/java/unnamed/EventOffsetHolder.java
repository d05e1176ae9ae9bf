/*
 * Vertical scroll of the day charts, shared by every row: scroll is the current offset in pixels,
 * offset the largest one (how far the chart overflows the list), itemSize the hour height in dp
 * of the last run, layoutData the list's size.
 */
package unnamed;

public final class EventOffsetHolder {
    public final FloatState scroll;
    public float offset;
    public float itemSize;
    public final LayoutData layoutData = new LayoutData();

    public EventOffsetHolder(float scroll) {
        this.scroll = new FloatState(scroll);
    }

    // Sets the scroll, kept between 0 and offset.
    public final void scrollTo(float value) {
        scroll.set(CoroutineUtils.coerceIn(value, 0.0F, offset));
    }
}
