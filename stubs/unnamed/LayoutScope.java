// Stand-in for Compose ui's Placeable.PlacementScope: places measured children relative to the origin of the layout being placed.
package unnamed;

public final class LayoutScope {
    public final int x;
    public final int y;
    public final Direction direction;

    public LayoutScope(int x, int y, Direction direction) {
        this.x = x;
        this.y = y;
        this.direction = direction;
    }

    public static void place(LayoutScope scope, LayoutSize placeable, int x, int y) {
        placeable.placeAt(scope.x + x, scope.y + y);
    }
}
