// Stand-in for Compose ui's process-wide holder of the animator-scale flow cache.
package unnamed;

public final class ScaleCaches {
    public static final ScaleCache cache = new ScaleCache();

    private ScaleCaches() {
    }
}
