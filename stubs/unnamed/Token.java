// Stand-in for a session token.
package unnamed;

public interface Token {
}
