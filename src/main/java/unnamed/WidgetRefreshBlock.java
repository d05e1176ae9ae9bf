/*
 * Suspend block that refreshes the time widgets; kind 2 runs HorizonWidgetUpdater.updateWidgets
 * with the application context, as LocationTracker launches it.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetRefreshBlock extends SuspendLambda implements Function2 {
    public final Context context;
    public final byte kind;
    public int label;

    public WidgetRefreshBlock(Context context, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.kind = kind;
    }

    /** Runs the refresh to its end on the calling thread through the blocking bridge (case 8). */
    public static Object refreshBlocking(Context context) {
        return new CalendarSuspendLambda((Object) new WidgetRefreshBlock(context.getApplicationContext(), null, (byte) 2), null, (byte) 8)
                .invoke(HorizonWidgetUpdater.SCOPE, null);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((WidgetRefreshBlock) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new WidgetRefreshBlock(context, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (HorizonWidgetUpdater.INSTANCE.updateWidgets(context, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
