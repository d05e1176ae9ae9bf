// Stand-in for a cache of values by key.
package unnamed;

public final class Cache {
}
