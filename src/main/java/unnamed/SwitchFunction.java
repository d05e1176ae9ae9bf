/*
 * Touch handlers by kind: 21 holds every touch (the sheet's box, so nothing reaches the screen
 * under it); 22 runs target (a Function0) when a touch ends on it; 23 opens target (a
 * ContentState) when a touch ends on it.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    public final Object target;
    public final byte kind;

    public SwitchFunction(byte kind) {
        this(null, kind);
    }

    public SwitchFunction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind != 21 && ((MotionEvent) value).getActionMasked() == MotionEvent.ACTION_UP) {
            if (kind == 22) {
                ((Function0) target).invoke();
            } else {
                ((ContentState) target).show();
            }
        }
        return Boolean.TRUE;
    }
}
