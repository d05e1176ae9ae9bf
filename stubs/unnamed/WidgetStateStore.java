// Stand-in for androidx.glance's GlanceState: reads a widget's state, runs an update on it and stores the locked result.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class WidgetStateStore {
    private WidgetStateStore() {
    }

    public static WidgetPreferences updateState(Context context, StateDefinition definition, String key, Function2 update) {
        OptionalSuccess done = new OptionalSuccess(CombinedContext.EMPTY);
        Object result = new InvokeContinuation(update, (byte) 1).invoke(definition.load(context, key), done);
        WidgetPreferences state = (WidgetPreferences) (result == SuspendMarker.COROUTINE_SUSPENDED ? done.await() : result);
        definition.save(context, key, state);
        return state;
    }
}
