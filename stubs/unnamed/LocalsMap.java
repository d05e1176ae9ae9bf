// Stand-in for Compose runtime's CompositionLocalMap under its other name.
package unnamed;

public final class LocalsMap extends CompositionLocalMap {
    public LocalsMap() {
    }

    public LocalsMap(CompositionLocalMap from) {
        super(from);
    }
}
