/*
 * The scrim behind the sheet: fills its box with color at the alpha that alpha (a Function0 of a
 * Float) gives, and a touch ending on it calls onDismiss. description says what a tap does.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ScrimNode extends ModifierNode implements MeasurePolicy {
    public final String description;
    public final long color;
    public final Function0 alpha;
    public final Function0 onDismiss;

    public ScrimNode(String description, long color, Function0 alpha, Function0 onDismiss) {
        this.description = description;
        this.color = color;
        this.alpha = alpha;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void draw(DrawScope scope) {
        DrawScope.drawRect(scope, color, 0L, scope.getSize(), ((Number) alpha.invoke()).floatValue(), 0);
        // While the alpha animates, the next frame draws again.
        if (alpha instanceof StateLambda && ((StateLambda) alpha).state instanceof AnimatedFloat
                && ((AnimatedFloat) ((StateLambda) alpha).state).isRunning()) {
            layoutNode.owner.view.postInvalidateOnAnimation();
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), MapsKt.emptyMap(),
                s -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final boolean onTouch(MotionEvent event, float x, float y) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onDismiss.invoke();
        }
        return true;
    }
}
