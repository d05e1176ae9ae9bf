// Stand-in for androidx.glance's GlanceAppWidgetManager key helpers: the key of a receiver's provider name.
package unnamed;

public final class PreferenceKeyFactory {
    /** The delegated properties of the factory's holder (the receiver-names set and the provider key). */
    public static final PreferenceKeyType[] TYPES = new PreferenceKeyType[0];

    /** The key under which a receiver class name stores its provider's class name. */
    public static PreferenceKey keyFor(String receiverName) {
        return new PreferenceKey("provider:" + receiverName);
    }
}
