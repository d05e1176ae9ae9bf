// Stand-in for Glance's ImageProvider of a bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSource {
    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
