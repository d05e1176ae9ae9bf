// Stand-in for Compose ui's IntrinsicMeasurable as size modifiers ask it: start and minimum are min and max intrinsic height, end and center min and max intrinsic width.
package unnamed;

public interface IntrinsicScope extends Measurable {
    default int intrinsicStart(int width) {
        return minIntrinsicHeight(width);
    }

    default int intrinsicMinimum(int width) {
        return maxIntrinsicHeight(width);
    }

    default int intrinsicEnd(int height) {
        return minIntrinsicWidth(height);
    }

    default int intrinsicCenter(int height) {
        return maxIntrinsicWidth(height);
    }
}
