/*
 * A state read as a function: kind 19 whether the sheet of a ContentState is visible, kind 20 the
 * current value of an animated float (the scrim's alpha); kind 21 hides the sheet of a ContentState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {
    public final Object state;
    public final byte kind;

    public StateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 19:
                return ((ContentState) state).isVisible();
            case 21:
                ((ContentState) state).hide();
                return kotlin.Unit.INSTANCE;
            default:
                return ((AnimatedFloat) state).get();
        }
    }
}
