// Stand-in for an opened session.
package unnamed;

public interface Session {
}
