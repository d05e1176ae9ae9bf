// Stand-in for Glance's background(ImageProvider): draws the bitmap stretched over the node.
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class BitmapClip extends ModifierNode {
    public final BitmapSource source;

    public BitmapClip(BitmapSource source) {
        this.source = source;
    }

    @Override
    public void draw(DrawScope scope) {
        scope.canvas.drawBitmap(source.bitmap, null, new RectF(0f, 0f, scope.width, scope.height), new Paint(Paint.FILTER_BITMAP_FLAG));
    }
}
