// Stand-in for Compose ui's placement blocks of layout modifiers: kinds 2 and 6 place the measured child at the origin.
package unnamed;

public class PlacementLambda implements CheckedFunctionImpl {
    public final LayoutSize placeable;
    public final byte kind;

    public PlacementLambda(LayoutSize placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object applyTo(Object scope) {
        switch (kind) {
            case 2:
            case 6:
                LayoutScope.place((LayoutScope) scope, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
