/*
 * The chart of one day row, drawn behind the row's layout node: a 48 dp header with the day's
 * date, below it the day model scrolled by the shared holder, hour height from the row's
 * LevelState. A tap (down and up close together) on an event bar hands the topmost event under it
 * to the ClickAction. As the row's measure policy it is as wide as the list and as tall as the
 * list's last measured height (or the whole chart before the list is measured).
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class SunChartNode extends ModifierNode implements MeasurePolicy {
    public final CalendarDisplayModel model;
    public final String title;
    public final LevelState level;
    public final LabelStyles styles;
    public final TextMeasurer measurer;
    public final Instant now;
    public final ClickAction onClick;
    /** The scale of the last draw, which a tap is mapped through. */
    public ChartScale scale;
    public List labelPairs;
    public float downX;
    public float downY;

    public SunChartNode(CalendarDisplayModel model, LocalDayPosition day, LevelState level, LabelStyles styles,
            TextMeasurer measurer, Instant now, ClickAction onClick) {
        this.model = model;
        this.title = DateTimeFormatter.ofPattern("EEE d MMM").format(day.toLocalDate());
        this.level = level;
        this.styles = styles;
        this.measurer = measurer;
        this.now = now;
        this.onClick = onClick;
    }

    // The chart's labels take the first 64 dp; an hour under 60 dp draws events compact.
    public final ChartScale scaleFor(Density density, float width) {
        float d = density.density;
        return new ChartScale(density, 48.0F * d - level.offsetHolder.scroll.get(), level.itemSize * d, 0.0F, 64.0F * d, width,
                level.itemSize < 60.0F);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int height = level.offsetHolder.layoutData.height;
        if (height <= 0 || height == Constraints.INF) {
            height = (int) ((48.0F + model.hours * level.itemSize) * scope.getDensity());
        }
        return scope.layout(Constraints.maxWidth(constraints), height, MapsKt.emptyMap(), s -> Unit.INSTANCE);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        ChartScale scale = scaleFor(drawScope.density, drawScope.width);
        this.scale = scale;
        if (labelPairs == null) {
            labelPairs = LayoutUtils.createLabelPairs(model, measurer, styles, drawScope.density, 0.7F);
        }
        Canvas canvas = drawScope.canvas;
        float header = scale.dpToPx(48.0F);
        int save = canvas.save();
        canvas.clipRect(0.0F, header, drawScope.width, drawScope.height);
        LayoutUtils.drawSegments(drawScope, model, scale, styles.colors.dark);
        LayoutUtils.drawDashedLines(drawScope, model, scale, styles);
        ArrayList visible = LayoutUtils.computeVisibleIndices(model, scale);
        LayoutUtils.drawLineMarkers(drawScope, model, visible, scale, styles);
        LayoutUtils.drawEventBars(drawScope, model, scale, styles, measurer);
        LayoutUtils.drawLabelPairs(drawScope, model, labelPairs, visible, scale, 0.0F);
        LayoutUtils.drawCurrentTimeMarker(drawScope, model, now, 0.0F, model.hours, scale, styles);
        canvas.restoreToCount(save);
        TextLayout text = TextMeasurer.measure(measurer, title, styles.mainStyle, 1, 0L, drawScope.density, 32);
        SunCalcUtils.drawText(drawScope, text, LayoutUtils.packFloats(scale.extent, (header - (int) text.size) / 2.0F), 0.0F, 250);
    }

    // A touch that starts on an event bar stays with the row (the list does not scroll then); it
    // taps the bar when it ends close to where it began.
    @Override
    public final boolean onTouch(MotionEvent event, float x, float y) {
        ChartScale scale = this.scale;
        if (scale == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            return LayoutUtils.findLastItemAt(model, scale, LayoutUtils.packFloats(x, y)) != null;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(x - downX) <= scale.dpToPx(8.0F) && Math.abs(y - downY) <= scale.dpToPx(8.0F)) {
            EventItemModel hit = LayoutUtils.findLastItemAt(model, scale, LayoutUtils.packFloats(x, y));
            if (hit != null) onClick.onClick(hit);
        }
        return true;
    }
}
