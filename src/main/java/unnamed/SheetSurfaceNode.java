/*
 * A rounded surface of the sheet: paints color with corner radius in dp behind a node; as a
 * measure policy it is width dp wide (or as wide as allowed when width is 0) and as tall as its
 * children stacked, at least height dp.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.collections.MapsKt;

import java.util.List;

public final class SheetSurfaceNode extends ModifierNode implements MeasurePolicy {
    public final long color;
    public final float width;
    public final float height;
    public final float radius;

    public SheetSurfaceNode(long color, float width, float height, float radius) {
        this.color = color;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override
    public final void draw(DrawScope scope) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorUtils.toArgb(color));
        float r = radius * scope.density.density;
        // The sheet (width 0) runs on under the screen's edge, so only its top corners are round.
        scope.canvas.drawRoundRect(0.0F, 0.0F, scope.width, scope.height + (width > 0.0F ? 0.0F : r), r, r, paint);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        float d = scope.getDensity();
        int w = width > 0.0F ? (int) (width * d) : Constraints.maxWidth(constraints);
        long fixed = Constraints.create(w, w, 0, Constraints.INF);
        MeasureResult column = new Measurer(Arrangement.CENTER).measure(scope, measurables, fixed);
        return scope.layout(w, Math.max(column.height, (int) (height * d)), MapsKt.emptyMap(), column.placement::applyTo);
    }
}
