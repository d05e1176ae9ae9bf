/*
 * Static helpers of the app's screens and refreshers.
 */
package unnamed;

import android.content.Context;

import com.ordinaryshapes.horizoncalendar.cover.CoverScreenService;

import kotlin.jvm.functions.Function2;

public final class CalendarUiUtils {
    private CalendarUiUtils() {
    }

    /** Rounds half up to the nearest int, as Kotlin's roundToInt does. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Makes a running cover service's view render again; does nothing when none runs. */
    public static void refreshCoverService(Context context) {
        CoverScreenService service = CoverScreenService.running;
        if (service != null && service.view != null)
            service.view.invalidateCache();
    }

    /**
     * kotlinx.coroutines' launch: block runs as a new coroutine, with a new job, in scope's context
     * plus context; on that context's dispatcher, or at once on this thread for UNDISPATCHED start
     * or a context without one. A failure goes to the uncaught-exception handler of the thread it
     * ends on.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block, int mask) {
        JobHandle job = new JobHandle();
        CoroutineContext ctx = (context == null ? scope.getCoroutineContext() : scope.getCoroutineContext().plus(context)).plus(job);
        Continuation completion = new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object outcome) {
                try {
                    kotlin.ResultKt.throwOnFailure(outcome);
                } catch (Throwable e) {
                    Thread t = Thread.currentThread();
                    t.getUncaughtExceptionHandler().uncaughtException(t, e);
                }
            }
        };
        Runnable body = () -> {
            Object outcome;
            try {
                outcome = block.invoke(new ContextScope(ctx), completion);
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            if (outcome != SuspendMarker.COROUTINE_SUSPENDED) completion.resumeWith(outcome);
        };
        Dispatcher dispatcher = (Dispatcher) ctx.get(Dispatcher.KEY);
        if (start == StartMode.UNDISPATCHED || dispatcher == null) {
            body.run();
        } else {
            dispatcher.dispatch(null, body);
        }
        return job;
    }

    /** kotlinx.coroutines' async: block runs as a coroutine whose outcome completes the returned deferred; only undispatched start is used. */
    public static OptionalSuccess createAsyncState(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block) {
        OptionalSuccess deferred = new OptionalSuccess(scope.getCoroutineContext().plus(context));
        Object result;
        try {
            result = block.invoke(deferred, deferred);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        if (result != SuspendMarker.COROUTINE_SUSPENDED) deferred.resumeWith(result);
        return deferred;
    }

    /**
     * Scroll in pixels that puts now in the middle of the day charts: now's hours into today's chart
     * range (offset from the day's UTC midnight) times the hour height, less half the visible
     * chart height, kept between 0 and the charts' overflow.
     */
    public static float computeEventOffset(float maxHeight, float leftInset, float scale, float itemSize, LocalDayPosition date,
            DurationPair range, GeoPoint place, java.time.Instant now, java.time.ZoneId zone) {
        java.time.Instant start = date.toLocalDate().atStartOfDay(java.time.ZoneOffset.UTC).toInstant().plus(range.offset);
        float hours = java.time.Duration.between(start, now).getSeconds() / 3600.0F;
        float visible = maxHeight - leftInset - 48.0F;
        float overflow = (range.length.getSeconds() / 3600.0F * itemSize + 48.0F + leftInset - maxHeight) * scale;
        return CoroutineUtils.clamp((hours * itemSize - visible / 2.0F) * scale, 0.0F, Math.max(0.0F, overflow));
    }
}
