// Stand-in for Compose ui's MeasureResult under the name layout modifier nodes return.
package unnamed;

import java.util.Map;

public class MeasureOutcome extends MeasureResult {
    public MeasureOutcome(int width, int height, Map alignmentLines, CheckedFunctionImpl placement) {
        super(width, height, alignmentLines, placement);
    }
}
