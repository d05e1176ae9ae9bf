// Stand-in for Compose ui-text's requirePrecondition failure.
package unnamed;

public final class Failures extends Checks {
    public static void report(String message) {
        fail(message);
    }
}
