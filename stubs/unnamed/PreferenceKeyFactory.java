// Stand-in for androidx.glance's GlanceAppWidgetManager key helpers: the key of a receiver's provider name.
package unnamed;

public final class PreferenceKeyFactory {
    /** The key under which a receiver class name stores its provider's class name. */
    public static PreferenceKey keyFor(String receiverName) {
        return new PreferenceKey("provider:" + receiverName);
    }
}
