// Stand-in for Compose ui-graphics' DrawScope over an android.graphics.Canvas: packed points and sizes (x or width in the high 32 bits as float bits), packed colours (ARGB in the high 32 bits); the mask of each draw call names the arguments left at their defaults.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final Density density;

    public DrawScope(Canvas canvas, float width, float height, Density density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public long getSize() {
        return LayoutUtils.packFloats(width, height);
    }

    public CanvasState saveCanvas() {
        return new CanvasState(canvas);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static Paint paint(long color, float alpha, boolean alphaDefault) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(ColorUtils.toArgb(alphaDefault ? color : ColorUtils.colorWithAlpha(alpha * (ColorUtils.toArgb(color) >>> 24) / 255f, color)));
        return p;
    }

    /** Mask bit 3: alpha defaults to 1. */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        float l = x(topLeft), t = y(topLeft);
        scope.canvas.drawRect(l, t, l + x(size), t + y(size), paint(color, alpha, (mask & 8) != 0));
    }

    /** A stroke of strokeWidth from start to end, dashed when pathEffect is given. */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, DashedStroke pathEffect, int mask) {
        Paint p = paint(color, 1f, true);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        if (pathEffect != null) p.setPathEffect(pathEffect.effect);
        if (pathEffect == null) {
            scope.canvas.drawLine(x(start), y(start), x(end), y(end), p);
        } else {
            // Canvas.drawLine ignores path effects on some pipelines; a path keeps the dashes.
            android.graphics.Path path = new android.graphics.Path();
            path.moveTo(x(start), y(start));
            path.lineTo(x(end), y(end));
            scope.canvas.drawPath(path, p);
        }
    }

    /** A filled circle; mask bit 3: alpha defaults to 1. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, Object style, int mask) {
        scope.canvas.drawCircle(x(center), y(center), radius, paint(color, 1f, true));
    }
}
