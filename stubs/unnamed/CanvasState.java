// Stand-in for Compose ui-graphics' DrawContext and its transform: the canvas's save count, save (begin) and clipping to a path.
package unnamed;

import android.graphics.Canvas;

public final class CanvasState {
    public final Canvas canvas;
    public final DrawContext drawContext;

    public CanvasState(Canvas canvas) {
        this.canvas = canvas;
        this.drawContext = new DrawContext(this);
    }

    public long getSaveCount() {
        return canvas.getSaveCount();
    }

    public CanvasState getClipper() {
        return this;
    }

    public void begin() {
        canvas.save();
    }

    public void clipPath(ClipPath path) {
        canvas.clipPath(path.path);
    }

    /** Drops the saves made after count. */
    public void restore(long count) {
        canvas.restoreToCount((int) count);
    }
}
