/*
 * One calendar in the settings sheet, 48 dp tall: its colour dot, its name and a switch that is on
 * while the calendar is visible; a touch ending on the row flips it through toggle.
 */
package unnamed;

import android.graphics.Paint;
import android.view.MotionEvent;

import kotlin.collections.MapsKt;

import java.util.List;

/**
 * Sizes and paints one settings row itself, being both the modifier node and its own measure
 * policy: measure fixes the row's size, draw paints dot, name and switch from the calendar and the
 * visible flag fixed at construction, and onTouch hands the flipped flag to the toggle, so a new
 * node is needed to show the new state.
 */
public final class CalendarRowNode extends ModifierNode implements MeasurePolicy {
    public final CalendarInfo calendar;
    public final boolean visible;
    public final CalendarToggle toggle;
    public final ScreenColors colors;

    public CalendarRowNode(CalendarInfo calendar, boolean visible, CalendarToggle toggle, ScreenColors colors) {
        this.calendar = calendar;
        this.visible = visible;
        this.toggle = toggle;
        this.colors = colors;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Takes the full max width and 48 dp of height, truncated to whole pixels; no children are
        // placed.
        return scope.layout(Constraints.maxWidth(constraints), (int) (48.0F * scope.getDensity()), MapsKt.emptyMap(),
                s -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final void draw(DrawScope scope) {
        float d = scope.density.density;
        float mid = scope.height / 2.0F;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Forcing the alpha byte to 0xFF keeps a colour stored with zero alpha visible.
        paint.setColor(calendar.color | 0xFF000000);
        scope.canvas.drawCircle(24.0F * d, mid, 6.0F * d, paint);
        // The track is 44 dp wide starting 68 dp from the right edge, leaving 24 dp of margin; at
        // width 360 px and density 1 it spans 292 to 336.
        float switchLeft = scope.width - 68.0F * d;
        // The name starts at 40 dp and may use up to 48 dp less than switchLeft, but at least 1
        // px, so a very narrow row never gives a negative width.
        TextLayout name = TextMeasurer.measure(new TextMeasurer(), calendar.displayName,
                new SpanStyle(colors.primary, TextUnits.packedTextSize(16), 400, null), 1,
                Constraints.create(0, Math.max(1, (int) (switchLeft - 48.0F * d)), 0, Constraints.INF), scope.density, 0);
        name.draw(scope.canvas, 40.0F * d, mid - (int) name.size / 2.0F, Float.NaN);
        paint.setColor(ColorUtils.toArgb(visible ? colors.accent : ColorUtils.colorWithAlpha(0.3F, colors.secondary)));
        scope.canvas.drawRoundRect(switchLeft, mid - 12.0F * d, switchLeft + 44.0F * d, mid + 12.0F * d, 12.0F * d, 12.0F * d, paint);
        paint.setColor(0xFFFFFFFF);
        // The thumb sits 32 dp into the track when on and 12 dp when off; its 9 dp radius fits
        // inside the 24 dp track.
        scope.canvas.drawCircle(visible ? switchLeft + 32.0F * d : switchLeft + 12.0F * d, mid, 9.0F * d, paint);
    }

    @Override
    public final boolean onTouch(MotionEvent event, float x, float y) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            toggle.invoke(!visible);
        }
        // Every event is claimed, so down and move events stay with this row, and only ACTION_UP
        // flips the switch.
        return true;
    }
}
