// Stand-in for Compose ui's Placeable under the name measure policies use.
package unnamed;

public abstract class Placeable extends PlaceableItem {
}
