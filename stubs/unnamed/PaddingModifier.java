// Stand-in for Glance's PaddingModifier(left, start, top, right, end, bottom): the content measured inside the summed paddings and placed after them (left to right).
package unnamed;

import kotlin.collections.MapsKt;

public final class PaddingModifier extends ModifierNode implements MeasuringNode {
    public final Spacing left, start, top, right, end, bottom;

    public PaddingModifier(Spacing left, Spacing start, Spacing top, Spacing right, Spacing end, Spacing bottom) {
        this.left = left;
        this.start = start;
        this.top = top;
        this.right = right;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * Start and end are added to left and right as if the layout were left to right; the layout
     * direction is never read here, unlike Glance.
     */
    private int horizontal(DensityScope s) {
        return s.roundToPx(left.dp + start.dp) + s.roundToPx(right.dp + end.dp);
    }

    private int vertical(DensityScope s) {
        return s.roundToPx(top.dp) + s.roundToPx(bottom.dp);
    }

    /**
     * An unbounded size stays unbounded, and a bound is cut to no less than zero, so 10 shrunk by
     * 16 gives 0.
     */
    private static int shrink(int size, int by) {
        return size == Constraints.INF ? size : Math.max(0, size - by);
    }

    @Override
    public MeasureOutcome measure(MeasureContext s, MeasurableItem m, long c) {
        int h = horizontal(s), v = vertical(s);
        PlaceableItem p = m.measure(Constraints.create(shrink(Constraints.minWidth(c), h), shrink(Constraints.maxWidth(c), h),
                shrink(Constraints.minHeight(c), v), shrink(Constraints.maxHeight(c), v)));
        return s.layout(Constraints.constrainWidth(p.width + h, c), Constraints.constrainHeight(p.height + v, c), MapsKt.emptyMap(),
                scope -> {
                    LayoutScope.place((LayoutScope) scope, p, s.roundToPx(left.dp + start.dp), s.roundToPx(top.dp));
                    return kotlin.Unit.INSTANCE;
                });
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope s, MeasurableItem m, int height) {
        return m.minIntrinsicWidth(shrink(height, vertical((DensityScope) s))) + horizontal((DensityScope) s);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope s, MeasurableItem m, int height) {
        return m.maxIntrinsicWidth(shrink(height, vertical((DensityScope) s))) + horizontal((DensityScope) s);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope s, MeasurableItem m, int width) {
        return m.minIntrinsicHeight(shrink(width, horizontal((DensityScope) s))) + vertical((DensityScope) s);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope s, MeasurableItem m, int width) {
        return m.maxIntrinsicHeight(shrink(width, horizontal((DensityScope) s))) + vertical((DensityScope) s);
    }
}
