// Stand-in for protobuf's argument failure: raises IllegalArgumentException with the message.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
