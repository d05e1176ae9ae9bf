// Stand-in for Compose ui's placement block under the name size modifiers use.
package unnamed;

public final class PlacementAction extends PlacementLambda {
    public PlacementAction(LayoutSize placeable, byte kind) {
        super(placeable, kind);
    }
}
