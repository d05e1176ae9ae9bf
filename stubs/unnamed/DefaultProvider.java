// Stand-in for the one service implementation the holder lists.
package unnamed;

public final class DefaultProvider implements ServiceProvider {
}
