/*
 * Pixel insets of a view's four edges.
 */
package unnamed;

/**
 * An immutable set of four integer insets; ZERO is one shared instance for no inset, so callers
 * need not allocate one.
 */
public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
