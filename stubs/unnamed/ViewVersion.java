// Stand-in for the platform's SDK level as Compose foundation-layout reads it.
package unnamed;

public final class ViewVersion {
    public static final int VERSION = android.os.Build.VERSION.SDK_INT;

    private ViewVersion() {
    }
}
