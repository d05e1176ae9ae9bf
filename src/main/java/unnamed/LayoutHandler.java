/*
 * Pinch handler: the argument packs (as LayoutUtils.packFloats) the zoom factor since the pinch
 * began and the focus y in pixels. The hour height becomes the starting height times the factor,
 * kept between minItemSize and 240, and the scroll moves so the hour under the focus stays there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutHandler implements Function1 {
    public final SelectedState activeState;
    public final EventOffsetHolder offsetHolder;
    public final float scale;
    public final float minItemSize;
    public final SelectedState selected;
    public final float leftInset;
    public final float rangeHours;
    public final float maxHeight;

    public LayoutHandler(SelectedState activeState, EventOffsetHolder offsetHolder, float scale, float minItemSize,
            SelectedState selected, float leftInset, float rangeHours, float maxHeight) {
        this.activeState = activeState;
        this.offsetHolder = offsetHolder;
        this.scale = scale;
        this.minItemSize = minItemSize;
        this.selected = selected;
        this.leftInset = leftInset;
        this.rangeHours = rangeHours;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object packed) {
        long value = ((Number) packed).longValue();
        float factor = Float.intBitsToFloat((int) (value >> 32));
        float focusY = Float.intBitsToFloat((int) value);
        ActiveItem active = (ActiveItem) activeState.getValue();
        Float current = (Float) selected.getValue();
        float oldSize = current != null ? current : offsetHolder.itemSize;
        if (active == null || active.kind != 1) {
            active = new ActiveItem((byte) 1, oldSize);
            activeState.setValue(active);
        }
        float newSize = CoroutineUtils.coerceIn(active.startSize * factor, minItemSize, 240.0F);
        selected.setValue(newSize);
        // The chart starts below the rows' 48 dp day header; the new overflow bounds the scroll.
        float top = 48.0F * scale;
        float anchor = offsetHolder.scroll.get() + focusY - top;
        offsetHolder.offset = Math.max(0.0F, (rangeHours * newSize + 48.0F + leftInset - maxHeight) * scale);
        offsetHolder.scrollTo(anchor * newSize / oldSize - (focusY - top));
        return Unit.INSTANCE;
    }
}
