// Stand-in for Compose ui's Placeable under the name layout modifier nodes use.
package unnamed;

public abstract class PlaceableItem extends LayoutSize {
}
