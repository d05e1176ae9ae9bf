// Stand-in for Compose ui's settings ContentObserver (kind 1): each change of the observed setting is sent to the channel.
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChannelObserver extends ContentObserver {
    public final Channel channel;
    public final byte kind;

    public ChannelObserver(Channel channel, Handler handler, byte kind) {
        super(handler);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        channel.trySend(kotlin.Unit.INSTANCE);
    }
}
