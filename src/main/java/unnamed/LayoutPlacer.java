/*
 * Places a fixed array of layout nodes into a LayoutScope. For each node in order, it calls
 * prepare(), asks the measurer's policy for a position from the node's measured width, the total
 * width and the current layout direction, and places the node with the offset at the same index.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutPlacer implements CheckedFunctionImpl {
    public final LayoutNode[] nodes;
    public final Measurer measurer;
    public final int width;
    public final DensityProvider provider;
    /**
     * Read in step with nodes, so it needs at least nodes.length entries.
     */
    public final int[] offsets;

    public LayoutPlacer(LayoutNode[] nodes, Measurer measurer, int width, DensityProvider provider, int[] offsets) {
        this.nodes = nodes;
        this.measurer = measurer;
        this.width = width;
        this.provider = provider;
        this.offsets = offsets;
    }

    @Override
    public final Object applyTo(Object obj) {
        LayoutScope scope = (LayoutScope) obj;
        int i = 0;
        for (LayoutNode layoutNode : this.nodes) {
            // prepare() runs before measuredWidth is read for the same node.
            layoutNode.prepare();
            Direction layoutDirection = provider.getLayoutDirection();
            LayoutScope.place(scope, layoutNode, measurer.policy.measure(layoutNode.measuredWidth, width, layoutDirection), this.offsets[i]);
            i++;
        }
        return Unit.INSTANCE;
    }
}
