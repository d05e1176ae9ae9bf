// Stand-in for androidx.glance's updateAppWidgetState transform: an editable copy of the state with the action applied.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateUpdate implements Function2 {
    public final TimedAction action;
    public final byte kind;

    public StateUpdate(TimedAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    /** state is the stored state; the edited copy is returned without suspending. */
    @Override
    public Object invoke(Object state, Object continuation) {
        WidgetPreferences editor = ((WidgetPreferences) state).toEditor();
        action.applyTo(editor);
        return editor;
    }
}
