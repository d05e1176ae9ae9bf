// Stand-in for a library request.
package unnamed;

public interface Request {
}
