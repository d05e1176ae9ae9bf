// Stand-in for Kotlin's precondition helpers (require failures).
package unnamed;

public class Checks {
    protected Checks() {
    }

    /** A failed require: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
