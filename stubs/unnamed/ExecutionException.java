// Stand-in for the unchecked failure a throwing task raises after its action ran.
package unnamed;

public final class ExecutionException extends RuntimeException {
    public ExecutionException() {
        super("Task failed after running its action");
    }
}
