// Stand-in for protobuf's argument failure: raises IllegalArgumentException with the message.
package unnamed;

public final class ErrorReporter extends Checks {
    public static void raise(String message) {
        fail(message);
    }
}
