// Stand-in for Compose ui's LayoutModifierNode as size modifiers implement it: computeOffsets measures, measureStart/Minimum are min/max intrinsic height, measureEnd/Center min/max intrinsic width.
package unnamed;

public interface RangeMeasurePolicy {
    ResourceHost computeOffsets(DensityScope scope, IntrinsicScope measurable, long constraints);

    int measureStart(MeasureScope scope, IntrinsicScope measurable, int width);

    int measureMinimum(MeasureScope scope, IntrinsicScope measurable, int width);

    int measureEnd(MeasureScope scope, IntrinsicScope measurable, int height);

    int measureCenter(MeasureScope scope, IntrinsicScope measurable, int height);
}
