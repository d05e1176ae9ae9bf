// Stand-in for placement information handed to a no-op handler.
package unnamed;

public interface PlacementInfo {
}
