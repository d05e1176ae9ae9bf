// Stand-in for a lock state handed to a no-op handler.
package unnamed;

public interface LockState {
}
