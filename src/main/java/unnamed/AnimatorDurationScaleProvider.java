/*
 * Supplies the system animator duration scale as a coroutine context element. The first
 * getScaleFactor call fetches, or creates and caches per Context, a state flow fed by an observer
 * on the global animator_duration_scale setting. It copies the flow's current value into
 * scaleState and launches a ScaleCollector on recomposer, and later calls only read scaleState.
 * recomposer must be assigned before that first call; otherwise the call returns 0 and the setup
 * is retried next time.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import kotlin.jvm.functions.Function2;

public final class AnimatorDurationScaleProvider implements MotionDurationScale {

    /**
     * Must be set by the owner before getScaleFactor is used; while it is null, getScaleFactor
     * returns 0.0 and launches nothing.
     */
    public ContextScope recomposer;
    /**
     * Null until the collector is launched; once it is set, later getScaleFactor calls skip the
     * setup.
     */
    public Job scaleJob;
    public final Context context;
    public final FloatState scaleState;

    public AnimatorDurationScaleProvider(Context context) {
        this.context = context;
        // Starts at 1.0 until the setting is first read.
        this.scaleState = new FloatState(1.0f);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ListOps.combineWith(this, context);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ListOps.createNodeFor(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object acc) {
        // This element is its own single-entry context, so fold applies operation exactly once,
        // with this.
        return operation.invoke(acc, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ListOps.chain(this, key);
    }

    @Override
    public final float getScaleFactor() {
        if (this.scaleJob == null) {
            Context context = this.context;
            ScaleState sharedFlow;
            ScaleCache cache = ScaleCaches.cache;
            // One shared flow of the system animator scale per context
            synchronized (cache) {
                Object cachedValue = cache.get(context);
                // Because the shared cache is locked, two first calls for one context cannot both
                // take this branch and build two flows.
                if (cachedValue == null) {
                    ContentResolver resolver = context.getContentResolver();
                    Uri uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE);
                    Channel channel = RuntimeKt.createChannel(-1, 6, null);
                    // Observer callbacks are posted through an asynchronous handler on the main
                    // looper.
                    Handler handler = Handler.createAsync(Looper.getMainLooper());

                    ChannelObserver observer = new ChannelObserver(channel, handler, (byte) 1);
                    SettingObserver settingObserver = new SettingObserver(resolver, uri, observer, channel, context, null);
                    ObserverFlow settingObserverFlow = new ObserverFlow(settingObserver, (byte) 1);

                    ParentJob job = RuntimeHelpers.newParentJob();
                    CoroutineContext scopeContext = ListOps.combineWith(job, MainDispatcher.current);

                    // The initial state value is read directly from Settings.Global, defaulting to
                    // 1.0 when the setting is absent, so a value exists before the observer emits.
                    cachedValue = FlowKt.stateIn(settingObserverFlow, new ContextScope(scopeContext),
                            new ScaleSharingStrategy(),
                            Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f));
                    cache.put(context, cachedValue);
                }
                sharedFlow = (ScaleState) cachedValue;
            }

            // Copying the value here means scaleState already holds the setting, even on a call
            // that returns 0 below.
            float newScale = ((Number) sharedFlow.getValue()).floatValue();
            this.scaleState.set(newScale);

            ContextScope recomposer = this.recomposer;
            if (recomposer == null) {
                Logger.info("MotionDurationScale scale factor requested before recomposer loop start");
                // scaleJob stays null, so the next call repeats the cache lookup, now a hit, and
                // tries to launch again.
                return 0.0f;
            }
            this.scaleJob = CalendarUiUtils.launch(recomposer,
                    null,
                    null,
                    new ScaleCollector(sharedFlow, this, null, (byte) 17),
                    3);
        }

        // Reached both right after setup and on every later call, so the caller always gets the
        // last value stored in scaleState.
        return this.scaleState.get();
    }
}
