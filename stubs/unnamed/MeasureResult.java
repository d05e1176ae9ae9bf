// Stand-in for Compose ui's MeasureResult: the measured size, alignment lines (asMap) and the block that places the children (reset).
package unnamed;

import java.util.Map;

public class MeasureResult implements ResourceHost {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final CheckedFunctionImpl placement;

    public MeasureResult(int width, int height, Map alignmentLines, CheckedFunctionImpl placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    @Override
    public Map asMap() {
        return alignmentLines;
    }

    /** Places the children with the layout's origin at (0, 0). */
    @Override
    public void reset() {
        placement.applyTo(new LayoutScope(0, 0, Direction.Ltr));
    }

    @Override
    public int getFirstIndex() {
        return width;
    }

    @Override
    public int getLastIndex() {
        return height;
    }
}
