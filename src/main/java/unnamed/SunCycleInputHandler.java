/*
 * Touch handling of the day list: one finger dragging scrolls the charts (onScroll with the moved
 * pixels) and moves the days sideways (listState's offset), two fingers pinch the hour height
 * (onLayout with the packed factor since the pinch began and the focus y), and lifting the last
 * finger releases (onRelease) and settles on the next or previous day when the days were moved
 * more than a quarter of their width, else on the same one.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SunCycleInputHandler implements Function1 {
    public final Function1 onScroll;
    public final Function1 onLayout;
    public final Function0 onRelease;
    public final ListState listState;
    public float lastX;
    public float lastY;
    public float dragX;
    public float startSpan;

    public SunCycleInputHandler(Function1 onScroll, Function1 onLayout, Function0 onRelease, ListState listState) {
        this.onScroll = onScroll;
        this.onLayout = onLayout;
        this.onRelease = onRelease;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object value) {
        MotionEvent event = (MotionEvent) value;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragX = 0.0F;
                startSpan = 0.0F;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = Math.abs(event.getY(1) - event.getY(0));
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && startSpan > 0.0F) {
                    float span = Math.abs(event.getY(1) - event.getY(0));
                    onLayout.invoke(LayoutUtils.packFloats(span / startSpan, (event.getY(0) + event.getY(1)) / 2.0F));
                } else {
                    onScroll.invoke(event.getY() - lastY);
                    dragX += lastX - event.getX();
                    listState.scrollToItem(listState.getFirstVisibleItemIndex(), Math.round(dragX));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpan = 0.0F;
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onRelease.invoke();
                int step = Math.abs(dragX) * 4.0F > listState.pageWidth ? (int) Math.signum(dragX) : 0;
                listState.scrollToItem(Math.max(0, listState.getFirstVisibleItemIndex() + step), 0);
                break;
            default:
                return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
