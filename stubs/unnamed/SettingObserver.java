// Stand-in for Compose ui's animator-scale flow body: registers the observer, then emits the setting's value on every change.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.functions.Function1;

public final class SettingObserver implements Function1 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final ChannelObserver observer;
    public final Channel channel;
    public final Context context;
    public final Continuation completion;

    public SettingObserver(ContentResolver resolver, Uri uri, ChannelObserver observer, Channel channel, Context context,
            Continuation completion) {
        this.resolver = resolver;
        this.uri = uri;
        this.observer = observer;
        this.channel = channel;
        this.context = context;
        this.completion = completion;
    }

    /** collector receives each new scale. */
    @Override
    public Object invoke(Object collector) {
        channel.receiver = unit -> ((Function1) collector).invoke(
                Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
        // The stub returns right after registering, whereas the library's flow body stays
        // suspended in its loop over the channel until collection is cancelled.
        resolver.registerContentObserver(uri, false, observer);
        return kotlin.Unit.INSTANCE;
    }
}
