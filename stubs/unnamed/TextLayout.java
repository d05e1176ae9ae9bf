// Stand-in for Compose ui-text's TextLayoutResult: an android.text layout and its size packed as ints (width in the high 32 bits).
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

public final class TextLayout {
    public final Layout layout;
    public final long size;

    public TextLayout(Layout layout, int width, int height) {
        this.layout = layout;
        this.size = (long) width << 32 | (height & 0xFFFFFFFFL);
    }

    /** Paints the text with its top-left at (x, y); a non-NaN alpha replaces the colour's alpha. */
    public void draw(Canvas canvas, float x, float y, float alpha) {
        int save = canvas.save();
        canvas.translate(x, y);
        int old = layout.getPaint().getAlpha();
        if (!Float.isNaN(alpha)) layout.getPaint().setAlpha(Math.round(alpha * old));
        layout.draw(canvas);
        layout.getPaint().setAlpha(old);
        canvas.restoreToCount(save);
    }
}
