/*
 * Records each touch on the day list in its ScrollPosition and lets the touch pass on.
 */
package unnamed;

import android.view.MotionEvent;

public final class ScrollPositionElement extends ModifierNode {
    public final ScrollPosition position;

    public ScrollPositionElement(ScrollPosition position) {
        this.position = position;
    }

    @Override
    public final boolean onTouch(MotionEvent event, float x, float y) {
        position.x = x;
        position.y = y;
        return false;
    }
}
