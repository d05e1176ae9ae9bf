// Stand-in for a request to open a session.
package unnamed;

public interface OpenRequest {
}
