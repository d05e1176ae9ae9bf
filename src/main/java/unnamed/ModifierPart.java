/*
 * Holds the touches on the sheet, so they do not reach the scrim behind it.
 */
package unnamed;

import android.view.MotionEvent;

public final class ModifierPart extends ModifierNode {
    @Override
    public final boolean onTouch(MotionEvent event, float x, float y) {
        return true;
    }
}
