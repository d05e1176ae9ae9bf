// Stand-in for Compose ui's Density and MeasureScope.layout: dp to pixel conversion and building a measure result.
package unnamed;

import java.util.Map;

public interface DensityScope {
    /** Pixels per dp. */
    float getDensity();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default MeasureOutcome layout(int width, int height, Map alignmentLines, CheckedFunctionImpl placement) {
        return new MeasureOutcome(width, height, alignmentLines, placement);
    }
}
