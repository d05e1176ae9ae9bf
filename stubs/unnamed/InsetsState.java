// Stand-in for Compose foundation-layout's WindowInsets values: left, top, right and bottom in pixels.
package unnamed;

/**
 * Holds four pixel insets that are equal and hashed by all four values.
 */
public final class InsetsState {
    public final int left, top, right, bottom;

    public InsetsState(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsState && ((InsetsState) o).left == left && ((InsetsState) o).top == top
                && ((InsetsState) o).right == right && ((InsetsState) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
