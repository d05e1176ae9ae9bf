// Stand-in for a session handle.
package unnamed;

public interface Handle {
}
