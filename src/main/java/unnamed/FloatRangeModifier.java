/*
 * Applies four optional pixel bounds to a child as a constraint range during intrinsic measurement
 * and layout. Each bound is a float where NaN means unset. computeRange rounds the set bounds
 * through the density scope and packs them, and every other method recomputes it, so a field
 * change takes effect on the next measure. The measure overrides either answer from a fixed range
 * size or ask the child through RangeMath helpers. computeOffsets merges the range with the
 * incoming constraints before it measures and places the child.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class FloatRangeModifier extends LayoutModifierBase implements RangeMeasurePolicy {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean reverse;

    /**
     * Packs minWidth, maxWidth, minHeight and maxHeight in that order, and
     * computeOffsets reads them back as min width, max width, min height and max height. An unset
     * upper bound becomes Integer.MAX_VALUE and an unset lower bound becomes 0. Each lower bound
     * is clamped to 0 and to its upper bound, so maxWidth 5 px with minWidth 10 px packs
     * as (5, 5).
     */
    public final long computeRange(DensityScope densityScope) {
        int minWidth;
        int maxWidth;
        int minHeight = 0;
        int maxHeight = Integer.MAX_VALUE;
        if (!Float.isNaN(this.maxWidth)) {
            maxWidth = densityScope.roundToPx(this.maxWidth);
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            maxHeight = densityScope.roundToPx(this.maxHeight);
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        }
        if (!Float.isNaN(this.minWidth)) {
            int minWidthPx = densityScope.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            if (minWidthPx > maxWidth) {
                minWidthPx = maxWidth;
            }
            // A lower bound that still equals Integer.MAX_VALUE after clamping is packed as 0
            // instead.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
            minWidth = minWidthPx;
        } else {
            minWidth = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int minHeightPx = densityScope.roundToPx(this.minHeight);
            int clamped = minHeightPx >= 0 ? minHeightPx : 0;
            if (clamped > maxHeight) {
                clamped = maxHeight;
            }
            if (clamped != Integer.MAX_VALUE) {
                minHeight = clamped;
            }
        }
        return RangeMath.packRange(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final int measureStart(MeasureScope measureScope, IntrinsicScope intrinsicScope, int width) {
        long computeRange = computeRange(measureScope);
        // When the range pins the height, its max height is returned without asking the child.
        // Otherwise, unless reverse is set, the incoming size first passes through
        // offsetIntoRange, and the child's answer is always limited with clampToRange.
        return ConstraintMath.hasFixedHeight(computeRange) ? ConstraintMath.maxHeight(computeRange) : RangeMath.clampToRange(intrinsicScope.intrinsicStart(!this.reverse ? RangeMath.offsetIntoRange(width, computeRange) : width), computeRange);
    }

    @Override
    public final int measureEnd(MeasureScope measureScope, IntrinsicScope intrinsicScope, int height) {
        long computeRange = computeRange(measureScope);
        // Works like measureStart but on width, with the helpers swapped: clampToRange adjusts the
        // incoming size and offsetIntoRange adjusts the child's answer.
        return ConstraintMath.hasFixedWidth(computeRange) ? ConstraintMath.maxWidth(computeRange) : RangeMath.offsetIntoRange(intrinsicScope.intrinsicEnd(!this.reverse ? RangeMath.clampToRange(height, computeRange) : height), computeRange);
    }

    @Override
    public final int measureCenter(MeasureScope measureScope, IntrinsicScope intrinsicScope, int height) {
        long computeRange = computeRange(measureScope);
        return ConstraintMath.hasFixedWidth(computeRange) ? ConstraintMath.maxWidth(computeRange) : RangeMath.offsetIntoRange(intrinsicScope.intrinsicCenter(!this.reverse ? RangeMath.clampToRange(height, computeRange) : height), computeRange);
    }

    @Override
    public final int measureMinimum(MeasureScope measureScope, IntrinsicScope intrinsicScope, int width) {
        long computeRange = computeRange(measureScope);
        return ConstraintMath.hasFixedHeight(computeRange) ? ConstraintMath.maxHeight(computeRange) : RangeMath.clampToRange(intrinsicScope.intrinsicMinimum(!this.reverse ? RangeMath.offsetIntoRange(width, computeRange) : width), computeRange);
    }

    @Override
    public final ResourceHost computeOffsets(DensityScope densityScope, IntrinsicScope intrinsicScope, long constraints) {
        LayoutSize measure;
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        long computeRange = computeRange(densityScope);
        // With reverse set, the incoming constraints are just intersected with the range.
        // Otherwise each bound comes from the range when its field is set. When the field is
        // unset, the bound comes from the incoming constraints, limited by the opposite range
        // bound.
        if (this.reverse) {
            measure = intrinsicScope.measure(RangeMath.intersect(constraints, computeRange));
        } else {
            if (!Float.isNaN(this.minWidth)) {
                minWidth = ConstraintMath.minWidth(computeRange);
            } else {
                // An unset lower bound takes the incoming minimum capped at the range maximum, so
                // incoming min width 50 with range max width 30 gives 30, and min never exceeds
                // max.
                int incomingMinWidth = ConstraintMath.minWidth(constraints);
                int rangeMaxWidth = ConstraintMath.maxWidth(computeRange);
                if (incomingMinWidth <= rangeMaxWidth) {
                    rangeMaxWidth = incomingMinWidth;
                }
                minWidth = rangeMaxWidth;
            }
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = ConstraintMath.maxWidth(computeRange);
            } else {
                maxWidth = ConstraintMath.maxWidth(constraints);
                int rangeMinWidth = ConstraintMath.minWidth(computeRange);
                if (maxWidth < rangeMinWidth) {
                    maxWidth = rangeMinWidth;
                }
            }
            if (!Float.isNaN(this.minHeight)) {
                minHeight = ConstraintMath.minHeight(computeRange);
            } else {
                int incomingMinHeight = ConstraintMath.minHeight(constraints);
                int rangeMaxHeight = ConstraintMath.maxHeight(computeRange);
                if (incomingMinHeight <= rangeMaxHeight) {
                    rangeMaxHeight = incomingMinHeight;
                }
                minHeight = rangeMaxHeight;
            }
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = ConstraintMath.maxHeight(computeRange);
            } else {
                maxHeight = ConstraintMath.maxHeight(constraints);
                int rangeMinHeight = ConstraintMath.minHeight(computeRange);
                if (maxHeight < rangeMinHeight) {
                    maxHeight = rangeMinHeight;
                }
            }
            measure = intrinsicScope.measure(RangeMath.packRange(minWidth, maxWidth, minHeight, maxHeight));
        }
        int width = measure.width;
        int height = measure.height;
        // The child is laid out at exactly its measured width and height with an empty alignment
        // map, and the measured result is handed to placement.
        PlacementAction placementAction = new PlacementAction(measure, (byte) 6);
        return densityScope.layout(width, height, MapsKt.emptyMap(), placementAction);
    }
}
