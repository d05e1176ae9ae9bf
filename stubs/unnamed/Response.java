// Stand-in for a library response.
package unnamed;

public interface Response {
}
