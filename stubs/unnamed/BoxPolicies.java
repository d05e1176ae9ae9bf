// Stand-in for Compose foundation's Box measure policy: children measured with loose constraints (or the box's own min with propagateMin), the box as large as the largest, each child aligned in it.
package unnamed;

import kotlin.collections.MapsKt;

import java.util.List;

public class BoxPolicies implements MeasurePolicy {
    public final Arrangement alignment;
    public final boolean propagateMin;

    public BoxPolicies(Arrangement alignment, boolean propagateMin) {
        this.alignment = alignment;
        this.propagateMin = propagateMin;
    }

    public static MeasurePolicy measurePolicy(Arrangement alignment, boolean propagateMin) {
        return new BoxPolicies(alignment, propagateMin);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        long child = propagateMin ? constraints : Constraints.create(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
        Placeable[] placeables = new Placeable[measurables.size()];
        int w = Constraints.minWidth(constraints), h = Constraints.minHeight(constraints);
        for (int i = 0; i < placeables.length; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(child);
            w = Math.max(w, placeables[i].width);
            h = Math.max(h, placeables[i].height);
        }
        int width = Constraints.constrainWidth(w, constraints), height = Constraints.constrainHeight(h, constraints);
        Direction direction = scope.getLayoutDirection();
        return scope.layout(width, height, MapsKt.emptyMap(), s -> {
            for (Placeable p : placeables) {
                // Every child takes the box's alignment here; in Compose, a child's align modifier
                // overrides it, and matchParentSize children are measured after the rest at the
                // box's size.
                LayoutScope.place((LayoutScope) s, p, alignment.measure(p.width, width, direction), alignment.alignVertically(p.height, height));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
