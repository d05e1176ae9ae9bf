/*
 * Layout step of the day list: records the list's size in layoutData, from which each day row
 * takes its height, unless a gesture is active (noActiveItem false), so rows keep their size
 * while a drag or pinch runs; the content is measured and placed as it is.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class SunCycleLayoutElement extends ModifierNode implements MeasuringNode {
    public final LayoutData layoutData;
    public final ScrollPosition scrollPosition;
    public final boolean noActiveItem;

    public SunCycleLayoutElement(LayoutData layoutData, ScrollPosition scrollPosition, boolean noActiveItem) {
        this.layoutData = layoutData;
        this.scrollPosition = scrollPosition;
        this.noActiveItem = noActiveItem;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        if (noActiveItem) {
            layoutData.width = Constraints.maxWidth(constraints);
            layoutData.height = Constraints.maxHeight(constraints);
        }
        Placeable placeable = measurable.measure(constraints);
        return new MeasureOutcome(placeable.width, placeable.height, Map.of(), s -> {
            LayoutScope.place((LayoutScope) s, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
