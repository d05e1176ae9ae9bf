// Stand-in for Compose ui-text's TextMeasurer over android.text.StaticLayout: lays a text out in a style within a width and line limit.
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextMeasurer {
    /** Mask bit 5: the constraints default to unbounded. Font sizes in sp scale by the density, em by 16 sp. */
    public static TextLayout measure(TextMeasurer measurer, String text, SpanStyle style, int maxLines, long constraints, Density density, int mask) {
        if ((mask & 32) != 0) constraints = Constraints.create(0, Constraints.INF, 0, Constraints.INF);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorUtils.toArgb(style.color));
        long size = style.fontSpec.size;
        float sp = TextUnit.isEm(size) ? TextUnit.floatValue(size) * 16f : TextUnit.floatValue(size);
        paint.setTextSize(sp * density.getDensity());
        if (style.weight >= 600) paint.setTypeface(Typeface.DEFAULT_BOLD);
        int maxWidth = Constraints.maxWidth(constraints);
        int natural = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = Math.max(Constraints.minWidth(constraints), Math.min(natural, maxWidth));
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END).setIncludePad(false).build();
        int height = Math.min(layout.getLineBottom(layout.getLineCount() - 1), Constraints.maxHeight(constraints));
        return new TextLayout(layout, width, height);
    }
}
