/*
 * Touch handling of the day list: one finger dragging scrolls the charts (onScroll with the moved
 * pixels), two fingers pinch the hour height (onLayout with the packed factor since the pinch
 * began and the focus y), and lifting the last finger releases (onRelease).
 */
package unnamed;

import android.view.MotionEvent;

public final class SunCycleInputHandler implements SuspendFunction1 {
    public final SuspendFunction1 onScroll;
    public final SuspendFunction1 onLayout;
    public final Thunk onRelease;
    public float lastY;
    public float startSpan;

    public SunCycleInputHandler(SuspendFunction1 onScroll, SuspendFunction1 onLayout, Thunk onRelease) {
        this.onScroll = onScroll;
        this.onLayout = onLayout;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(Object value) {
        MotionEvent event = (MotionEvent) value;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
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
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpan = 0.0F;
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onRelease.invoke();
                break;
            default:
                return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
