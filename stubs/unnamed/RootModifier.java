// Stand-in for Glance's fillMaxSize: the node takes the largest size its constraints allow.
package unnamed;

import kotlin.collections.MapsKt;

public final class RootModifier extends ModifierNode implements MeasuringNode {
    @Override
    public MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long c) {
        // On either axis an unbounded maximum pins the child to the minimum here, whereas
        // Compose's fillMaxSize keeps the incoming minimum and the unbounded maximum.
        int w = Constraints.maxWidth(c) == Constraints.INF ? Constraints.minWidth(c) : Constraints.maxWidth(c);
        int h = Constraints.maxHeight(c) == Constraints.INF ? Constraints.minHeight(c) : Constraints.maxHeight(c);
        PlaceableItem p = measurable.measure(Constraints.create(w, w, h, h));
        return scope.layout(p.width, p.height, MapsKt.emptyMap(), new PlacementLambda(p, (byte) 2));
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem m, int height) {
        return m.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem m, int height) {
        return m.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem m, int width) {
        return m.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem m, int width) {
        return m.maxIntrinsicHeight(width);
    }
}
