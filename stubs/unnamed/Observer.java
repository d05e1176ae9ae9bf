// Stand-in for a session observer.
package unnamed;

public interface Observer {
}
