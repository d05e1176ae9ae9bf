// Stand-in for Compose's applier check.
package unnamed;

public final class Equality {
    private Equality() {
    }

    /** The applier of the current composer is not the one the node needs. */
    public static void throwMissingComposer() {
        throw new IllegalStateException("Invalid applier");
    }
}
