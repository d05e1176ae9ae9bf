// Stand-in for Compose runtime's Composer.Empty slot marker as the tooling reads it.
package unnamed;

public final class Sentinels {
    public static final Object EMPTY = Markers.EMPTY;

    private Sentinels() {
    }
}
