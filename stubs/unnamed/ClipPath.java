// Stand-in for Compose ui-graphics' AndroidPath: an android.graphics.Path with its scratch RectF, handed out by PathPool.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class ClipPath {
    public final Path path = new Path();
    public RectF bounds;

    public static void addRoundedRect(ClipPath target, RoundedRect r) {
        float[] radii = new float[8];
        long[] corners = {r.topLeft, r.topRight, r.bottomRight, r.bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = DrawScope.x(corners[i]);
            radii[2 * i + 1] = DrawScope.y(corners[i]);
        }
        target.path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
    }

    /** Returns the path, emptied, to the pool. */
    public void release() {
        path.reset();
        PathPool.FREE.add(this);
    }
}
