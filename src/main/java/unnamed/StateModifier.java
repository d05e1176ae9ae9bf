/*
 * The sheet's swipe: a touch on the sheet (not taken by its content) that ends more than 56 dp
 * below where it began hides the sheet of state.
 */
package unnamed;

import android.view.MotionEvent;

public final class StateModifier extends ModifierNode {
    public final ContentState state;
    public float downY;

    public StateModifier(ContentState state) {
        this.state = state;
    }

    @Override
    public final boolean onTouch(MotionEvent event, float x, float y) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && event.getRawY() - downY > 56.0F * layoutNode.getDensity()) {
            state.hide();
        }
        return true;
    }
}
