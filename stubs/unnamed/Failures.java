// Stand-in for Compose ui-text's requirePrecondition failure.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
