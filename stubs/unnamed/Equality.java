// Stand-in for Kotlin's Intrinsics equality and Compose's applier check.
package unnamed;

public final class Equality extends Checks {
    private Equality() {
    }

    public static boolean equals(Object a, Object b) {
        return areEqual(a, b);
    }

    /** The applier of the current composer is not the one the node needs. */
    public static void throwMissingComposer() {
        throw new IllegalStateException("Invalid applier");
    }
}
