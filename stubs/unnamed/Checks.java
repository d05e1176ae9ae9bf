// Stand-in for Kotlin's Intrinsics and precondition helpers (areEqual, require failures).
package unnamed;

public class Checks {
    protected Checks() {
    }

    /** Null-safe equality, as Kotlin's ==. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A failed require: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
