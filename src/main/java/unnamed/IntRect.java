/*
 * An immutable integer rectangle given by its four edges, with width and height taken as edge
 * differences and a center packed into one long. Equality compares all four edges, and toString
 * prints them in left, top, right, bottom order.
 */
package unnamed;

public final class IntRect {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The center uses integer division, so an odd size rounds toward zero: left 10, right 15 gives
     * width 5 and x 10 + 2 = 12.
     */
    public final long packedCenter() {
        long x = this.left + this.width() / 2;
        long y = this.top + this.height() / 2;
        // x fills the high 32 bits and y the low 32; masking y keeps a negative y from setting the
        // high bits through sign extension. For example, x 20 and y 10 pack to 20 shifted left 32,
        // OR 10.
        return x << 32 | y & 0xFFFFFFFFL;
    }

    /**
     * Height of the rectangle in Int pixels.
     */
    public final int height() {
        // No ordering is enforced, so bottom less than top gives a negative height.
        return this.bottom - this.top;
    }

    /**
     * Width of the rectangle in Int pixels.
     */
    public final int width() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntRect)) return false;
        IntRect that = (IntRect) other;
        return
            (this.left == that.left)
                && (this.top == that.top)
                && (this.right == that.right)
                && (this.bottom == that.bottom);
    }

    @Override
    public final int hashCode() {
        // Seeded from left times 31; top and right are folded in through hashStep, and bottom is
        // added last without a multiplier.
        int result = Integer.hashCode(this.left) * 31;
        result = TextHelper.hashStep(this.top, result, 31);
        result = TextHelper.hashStep(this.right, result, 31);
        return Integer.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        return "IntRect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }

    /**
     * Shared all-zero rectangle with width and height 0 and center 0.
     */
    public static final IntRect ZERO = new IntRect(0, 0, 0, 0);
}
