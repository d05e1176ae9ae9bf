// Stand-in for a session entry.
package unnamed;

public interface Entry {
}
