// Stand-in for Compose ui's Placeable: a measured size that its parent places.
package unnamed;

public abstract class LayoutSize {
    public int width;
    public int height;

    /** Puts the top-left corner at (x, y) in the coordinates of the layout node that measured it. */
    public abstract void placeAt(int x, int y);
}
