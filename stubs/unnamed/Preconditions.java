// Stand-in for Kotlin's require failure.
package unnamed;

public final class Preconditions extends Checks {
    public static void require(String message) {
        fail(message);
    }
}
