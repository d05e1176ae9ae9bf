// Stand-in for Compose ui-geometry's Rect: edges, with packed top-left and size, and a hit test (right and bottom exclusive).
package unnamed;

public final class Bounds extends MutableBounds {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public long topLeft() {
        return LayoutUtils.packFloats(left, top);
    }

    public long size() {
        return LayoutUtils.packFloats(right - left, bottom - top);
    }

    public boolean contains(long offset) {
        float x = DrawScope.x(offset), y = DrawScope.y(offset);
        return x >= left && x < right && y >= top && y < bottom;
    }
}
