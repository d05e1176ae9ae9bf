// Stand-in for Compose ui-geometry's MutableRect.
package unnamed;

/**
 * Only the four edges; none of MutableRect's helpers.
 */
public class MutableBounds {
    public float left, top, right, bottom;

    public MutableBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
