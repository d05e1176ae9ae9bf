// Stand-in for a session's data source.
package unnamed;

public interface Source {
}
