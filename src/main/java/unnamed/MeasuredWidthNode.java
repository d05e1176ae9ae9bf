/*
 * A layout modifier that makes its child's width equal to the child's own min or max intrinsic
 * width, depending on sizing. Its intrinsic width queries report that one chosen width as both
 * minimum and maximum, while height queries pass straight through. measure builds constraints from
 * the chosen width, or uses the incoming ones unchanged when matchWidth is set and they already
 * fix the width, then measures the child and reports the child's size as its own.
 */
package unnamed;

import kotlin.collections.MapsKt;

/**
 * Measures its content at a fixed width taken from the content's min or max intrinsic width.
 */
public final class MeasuredWidthNode extends BaseModifierNode implements MeasuringNode {

    /**
     * Min selects the content's min intrinsic width; any other value selects its max intrinsic
     * width.
     */
    public IntrinsicSizeMode sizing;

    /**
     * When set, the incoming constraints are respected: they are used as they are if they fix the
     * width, and otherwise the content constraints are fitted into them.
     */
    public boolean matchWidth;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope receiver, MeasurableItem measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope receiver, MeasurableItem measurable, int size) {
        // Both width queries return the same value, so a parent sees this node's min and max
        // intrinsic widths as equal.
        return sizing == IntrinsicSizeMode.Min ? measurable.minIntrinsicWidth(size) : measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope receiver, MeasurableItem measurable, int size) {
        return sizing == IntrinsicSizeMode.Min ? measurable.minIntrinsicWidth(size) : measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext receiver, MeasurableItem measurable, long constraints) {
        
        final long contentConstraints;
        // A fixed incoming width needs no intrinsic query, which saves measuring the content an
        // extra time.
        if (matchWidth && ConstraintOps.hasFixedWidth(constraints)) {
            contentConstraints = constraints;
        } else {
            int intrinsicWidth;
            if (sizing == IntrinsicSizeMode.Min) {
                // The intrinsic width is asked for at the largest allowed height.
                intrinsicWidth = measurable.minIntrinsicWidth(ConstraintOps.maxHeight(constraints));
            } else {
                intrinsicWidth = measurable.maxIntrinsicWidth(ConstraintOps.maxHeight(constraints));
            }
            // A negative intrinsic width is clamped to 0; for example, -3 gives size 0.
            int size = intrinsicWidth >= 0 ? intrinsicWidth : 0;
            
            if (size < 0) {
                ArgumentChecks.fail("width(" + size + ") must be >= 0");
            }
            
            // The content constraints pin the width to size and give height a range from 0 to
            // Integer.MAX_VALUE.
            contentConstraints = ConstraintBuilders.create(size, size, 0, Integer.MAX_VALUE);
        }
        // With matchWidth, the content constraints are brought inside the incoming ones, so a
        // parent maximum of 100 limits an intrinsic width of 150.
        long childConstraints = matchWidth ? ConstraintBuilders.constrain(constraints, contentConstraints) : contentConstraints;
        
        final PlaceableItem placeable = measurable.measure(childConstraints);
        int placeableWidth = placeable.width;
        int placeableHeight = placeable.height;
        // The layout has no alignment lines and takes the child's width and height, so the child
        // fills this node exactly.
        return receiver.layout(placeableWidth, placeableHeight, MapsKt.emptyMap(), new PlacementLambda(placeable, (byte) 2));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope receiver, MeasurableItem measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }

}
