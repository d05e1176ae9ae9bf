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
    public float startFraction;
    public float endFraction;
    public float startOffset;
    public float endOffset;
    public boolean reverse;

    /**
     * Packs startFraction, startOffset, endFraction and endOffset in that order, and
     * computeOffsets reads them back as min width, max width, min height and max height. An unset
     * upper bound becomes Integer.MAX_VALUE and an unset lower bound becomes 0. Each lower bound
     * is clamped to 0 and to its upper bound, so startOffset 5 px with startFraction 10 px packs
     * as (5, 5).
     */
    public final long computeRange(DensityScope densityScope) {
        int i;
        int i2;
        int r2 = 0;
        float f = this.startOffset;
        int i3 = Integer.MAX_VALUE;
        if (!Float.isNaN(f)) {
            i2 = densityScope.roundToPx(f);
            if (i2 < 0) {
                i2 = 0;
            }
        } else {
            i2 = Integer.MAX_VALUE;
        }
        float f2 = this.endOffset;
        if (!Float.isNaN(f2)) {
            i3 = densityScope.roundToPx(f2);
            if (i3 < 0) {
                i3 = 0;
            }
        }
        float f3 = this.startFraction;
        if (!Float.isNaN(f3)) {
            int roundToPx = densityScope.roundToPx(f3);
            if (roundToPx < 0) {
                roundToPx = 0;
            }
            if (roundToPx > i2) {
                roundToPx = i2;
            }
            // A lower bound that still equals Integer.MAX_VALUE after clamping is packed as 0
            // instead.
            if (roundToPx == Integer.MAX_VALUE) {
                roundToPx = 0;
            }
            i = roundToPx;
        } else {
            i = 0;
        }
        float f4 = this.endFraction;
        if (!Float.isNaN(f4)) {
            int roundToPx2 = densityScope.roundToPx(f4);
            int clamped = roundToPx2 >= 0 ? roundToPx2 : 0;
            if (clamped > i3) {
                clamped = i3;
            }
            if (clamped != Integer.MAX_VALUE) {
                r2 = clamped;
            }
        }
        return RangeMath.packRange(i, i2, r2, i3);
    }

    @Override
    public final int measureStart(MeasureScope measureScope, IntrinsicScope intrinsicScope, int i) {
        long computeRange = computeRange(measureScope);
        // When the range pins the height, its max height is returned without asking the child.
        // Otherwise, unless reverse is set, the incoming size first passes through
        // offsetIntoRange, and the child's answer is always limited with clampToRange.
        return ConstraintMath.hasFixedHeight(computeRange) ? ConstraintMath.maxHeight(computeRange) : RangeMath.clampToRange(intrinsicScope.intrinsicStart(!this.reverse ? RangeMath.offsetIntoRange(i, computeRange) : i), computeRange);
    }

    @Override
    public final int measureEnd(MeasureScope measureScope, IntrinsicScope intrinsicScope, int i) {
        long computeRange = computeRange(measureScope);
        // Works like measureStart but on width, with the helpers swapped: clampToRange adjusts the
        // incoming size and offsetIntoRange adjusts the child's answer.
        return ConstraintMath.hasFixedWidth(computeRange) ? ConstraintMath.maxWidth(computeRange) : RangeMath.offsetIntoRange(intrinsicScope.intrinsicEnd(!this.reverse ? RangeMath.clampToRange(i, computeRange) : i), computeRange);
    }

    @Override
    public final int measureCenter(MeasureScope measureScope, IntrinsicScope intrinsicScope, int i) {
        long computeRange = computeRange(measureScope);
        return ConstraintMath.hasFixedWidth(computeRange) ? ConstraintMath.maxWidth(computeRange) : RangeMath.offsetIntoRange(intrinsicScope.intrinsicCenter(!this.reverse ? RangeMath.clampToRange(i, computeRange) : i), computeRange);
    }

    @Override
    public final int measureMinimum(MeasureScope measureScope, IntrinsicScope intrinsicScope, int i) {
        long computeRange = computeRange(measureScope);
        return ConstraintMath.hasFixedHeight(computeRange) ? ConstraintMath.maxHeight(computeRange) : RangeMath.clampToRange(intrinsicScope.intrinsicMinimum(!this.reverse ? RangeMath.offsetIntoRange(i, computeRange) : i), computeRange);
    }

    @Override
    public final ResourceHost computeOffsets(DensityScope densityScope, IntrinsicScope intrinsicScope, long j) {
        LayoutSize measure;
        int i;
        int maxWidth;
        int i2;
        int maxHeight;
        long computeRange = computeRange(densityScope);
        // With reverse set, the incoming constraints are just intersected with the range.
        // Otherwise each bound comes from the range when its field is set. When the field is
        // unset, the bound comes from the incoming constraints, limited by the opposite range
        // bound.
        if (this.reverse) {
            measure = intrinsicScope.measure(RangeMath.intersect(j, computeRange));
        } else {
            if (!Float.isNaN(this.startFraction)) {
                i = ConstraintMath.minWidth(computeRange);
            } else {
                // An unset lower bound takes the incoming minimum capped at the range maximum, so
                // incoming min width 50 with range max width 30 gives 30, and min never exceeds
                // max.
                int minWidth3 = ConstraintMath.minWidth(j);
                int maxWidth3 = ConstraintMath.maxWidth(computeRange);
                if (minWidth3 <= maxWidth3) {
                    maxWidth3 = minWidth3;
                }
                i = maxWidth3;
            }
            if (!Float.isNaN(this.startOffset)) {
                maxWidth = ConstraintMath.maxWidth(computeRange);
            } else {
                maxWidth = ConstraintMath.maxWidth(j);
                int minWidth4 = ConstraintMath.minWidth(computeRange);
                if (maxWidth < minWidth4) {
                    maxWidth = minWidth4;
                }
            }
            if (!Float.isNaN(this.endFraction)) {
                i2 = ConstraintMath.minHeight(computeRange);
            } else {
                int minHeight3 = ConstraintMath.minHeight(j);
                int maxHeight3 = ConstraintMath.maxHeight(computeRange);
                if (minHeight3 <= maxHeight3) {
                    maxHeight3 = minHeight3;
                }
                i2 = maxHeight3;
            }
            if (!Float.isNaN(this.endOffset)) {
                maxHeight = ConstraintMath.maxHeight(computeRange);
            } else {
                maxHeight = ConstraintMath.maxHeight(j);
                int minHeight4 = ConstraintMath.minHeight(computeRange);
                if (maxHeight < minHeight4) {
                    maxHeight = minHeight4;
                }
            }
            measure = intrinsicScope.measure(RangeMath.packRange(i, maxWidth, i2, maxHeight));
        }
        int width = measure.width;
        int height = measure.height;
        // The child is laid out at exactly its measured width and height with an empty alignment
        // map, and the measured result is handed to placement.
        PlacementAction placementAction = new PlacementAction(measure, (byte) 6);
        return densityScope.layout(width, height, MapsKt.emptyMap(), placementAction);
    }
}
