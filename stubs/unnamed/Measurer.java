// Stand-in for Compose foundation's Column measure policy: children stacked top to bottom, each aligned horizontally by policy.
package unnamed;

import kotlin.collections.MapsKt;

import java.util.List;

public final class Measurer implements MeasurePolicy {
    public final Arrangement policy;

    public Measurer(Arrangement policy) {
        this.policy = policy;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        LayoutNode[] nodes = new LayoutNode[measurables.size()];
        int[] offsets = new int[nodes.length];
        int width = Constraints.minWidth(constraints);
        // Children are stacked at running y offsets with no gap; unlike Compose's Column, no
        // vertical arrangement or weight is applied.
        int y = 0;
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = (LayoutNode) ((Measurable) measurables.get(i)).measure(Constraints.create(0, Constraints.maxWidth(constraints), 0, Constraints.INF));
            offsets[i] = y;
            y += nodes[i].height;
            width = Math.max(width, nodes[i].width);
        }
        width = Constraints.constrainWidth(width, constraints);
        return scope.layout(width, Constraints.constrainHeight(y, constraints), MapsKt.emptyMap(), new LayoutPlacer(nodes, this, width, scope, offsets));
    }
}
