/*
 * The sun card's body: the sun, then the current period and the next event as text, worded as
 * HorizonView words them for the card's screen class and coloured by the theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;

import com.ordinaryshapes.horizoncalendar.R;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SunCardBody implements Function2 {
    public final Context context;
    public final GeoPoint geoPoint;
    public final Instant instant;
    public final ScreenClass screenClass;
    public final float sunSize;
    public final float contentWidth;
    public final ThemeHolder themeHolder;

    public SunCardBody(Context context, GeoPoint geoPoint, Instant instant, ScreenClass screenClass, float sunSize, float contentWidth, ThemeHolder themeHolder) {
        this.context = context;
        this.geoPoint = geoPoint;
        this.instant = instant;
        this.screenClass = screenClass;
        this.sunSize = sunSize;
        this.contentWidth = contentWidth;
        this.themeHolder = themeHolder;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        SunTimesResult item = geoPoint != null ? ListOps.currentResult(geoPoint, instant) : null;
        // SMALL cards show the short period, as HorizonView does for narrow views.
        boolean small = screenClass == ScreenClass.SMALL;
        String title;
        String footer = "";
        if (item != null) {
            title = item.title + " " + (small ? SunCalcUtils.formatPeriod(item.info) : item.info.text);
            SunTimesResult next = ListOps.nextResult(geoPoint, instant);
            if (next != null) footer = small ? StringFormat.format(next.title, " ", SunCalcUtils.formatPeriod(next.info)) : next.format();
        } else if (geoPoint != null) {
            title = "—";
            footer = "No crossing";
        } else {
            title = context.getString(R.string.app_name);
            footer = "Open app for sunrise";
        }
        // HorizonView's primary and secondary colours of the theme.
        boolean light = themeHolder.theme == Theme.LIGHT;
        long primary = (long) (light ? -15592942 : -328966) << 32;
        long secondary = (long) (light ? -1944972782 : -1627718918) << 32;
        // The title starts at 44% of the width, as HorizonView sizes it, at most 0.6 of the sun; the
        // footer starts at 40% of the title. Each is then fitted to the content width.
        float titleSize = fit(title, Math.min(0.44F * contentWidth, 0.6F * sunSize), 10.0F);
        LayoutUtils.TextBlock("☀", Modifiers.NONE, style(primary, sunSize), 1, composer, 0, 2);
        LayoutUtils.TextBlock(title, Modifiers.NONE, style(primary, titleSize), 1, composer, 0, 2);
        LayoutUtils.TextBlock(footer, Modifiers.NONE, style(secondary, fit(footer, 0.4F * titleSize, 8.0F)), 1, composer, 0, 2);
        return Unit.INSTANCE;
    }

    /** Shrinks size by the width overflow with a 1.5% margin, as HorizonView does, down to min. */
    private float fit(String text, float size, float min) {
        Paint paint = new Paint();
        paint.setTextSize(size);
        float width = paint.measureText(text);
        return Math.max(min, width > contentWidth ? size * (contentWidth / width) * 0.985F : size);
    }

    private static TextStyle style(long color, float sp) {
        return new TextStyle(new SizeRange(color, color), new TextUnit(TextUnits.packValue(sp, 0x100000000L)), new Shadow(), 120);
    }
}
