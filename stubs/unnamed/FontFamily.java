// Stand-in for Compose ui-text's FontFamily: the typeface a text is set in.
package unnamed;

import android.graphics.Typeface;

public final class FontFamily {
    public final Typeface typeface;

    public FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
