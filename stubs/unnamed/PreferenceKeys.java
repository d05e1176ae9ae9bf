// Stand-in for androidx.glance's GlanceAppWidgetManager companion: the keys of its receiver registry.
package unnamed;

public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    /** The set of receiver class names that have registered a provider. */
    public static final PreferenceKey receiverNamesKey = new PreferenceKey("list::Providers");
    public static final PreferenceKeyFactory keyFactory = new PreferenceKeyFactory();
}
