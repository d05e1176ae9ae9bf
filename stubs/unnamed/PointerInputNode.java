// Stand-in for Compose ui's pointerInput node: hands each touch, in the node's coordinates, to a handler; Boolean.TRUE consumes it.
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class PointerInputNode extends ModifierNode {
    public final Object key;
    public final Function1 handler;

    public PointerInputNode(Object key, Function1 handler) {
        this.key = key;
        this.handler = handler;
    }

    @Override
    public boolean onTouch(MotionEvent event, float x, float y) {
        MotionEvent local = MotionEvent.obtain(event);
        local.offsetLocation(x - event.getX(), y - event.getY());
        try {
            return Boolean.TRUE.equals(handler.invoke(local));
        } finally {
            local.recycle();
        }
    }
}
