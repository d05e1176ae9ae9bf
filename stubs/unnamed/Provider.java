// Stand-in for a session's default provider.
package unnamed;

public interface Provider {
}
