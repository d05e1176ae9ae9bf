// Stand-in for a flag set handed to a no-op handler.
package unnamed;

public interface FlagSet {
}
