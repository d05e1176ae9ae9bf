/*
 * The home-screen time widget (kind 0): its content is SunCardContent for the widget's size, the
 * saved place and the time its state carries. refresh composes that content in the widget's
 * session and hands the card to AppWidgetManager as RemoteViews.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.glance.session.SessionWorker;

import com.ordinaryshapes.horizoncalendar.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class TimeWidget {
    public final byte kind;

    public TimeWidget(byte kind) {
        this.kind = kind;
    }

    public void content(Context context, Instant instant, GeoPoint place, Composer composer) {
        LayoutUtils.SunCardContent(context, instant, place, composer, 0);
    }

    /** Composes the widget's content at its size and updates the placed widget with it. */
    public static void refresh(TimeWidget widget, Context context, int appWidgetId) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        String key = Utils.idSetOf(appWidgetId);
        float density = context.getResources().getDisplayMetrics().density;
        // The session of the widget is looked up by its worker's key (case 9) and started once.
        WidgetRepository repository = WidgetRepository.INSTANCE;
        WidgetData session = (WidgetData) new CalendarSuspendLambda(new SessionWorker(key), null, (byte) 9).invoke(repository, null);
        if (session == null) {
            session = new WidgetData(density);
            repository.widgets.put(key, session);
        }
        Long tick = (Long) StateDefinition.DEFAULT.load(context, key).get(HorizonWidgetUpdater.INSTANCE.getTICK_KEY());
        Instant instant = tick != null ? Instant.ofEpochMilli(tick) : Instant.now();
        GeoPoint place = new LocationProvider(context).getCachedLocation();
        // The size in dp: portrait width and height from the options the host set, else the
        // provider's minimum size, else zero.
        Bundle options = manager.getAppWidgetOptions(appWidgetId);
        float width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        float height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
        AppWidgetProviderInfo info = manager.getAppWidgetInfo(appWidgetId);
        if ((width == 0 || height == 0) && info != null) {
            width = info.minWidth / density;
            height = info.minHeight / density;
        }
        LocalsMap locals = new LocalsMap();
        locals.put(Locals.SIZE, new PackedSize(LayoutUtils.packFloats(width, height)));
        session.composer.setContent((c, f) -> {
            widget.content(context, instant, place, (Composer) c);
            return Unit.INSTANCE;
        }, locals);
        manager.updateAppWidget(appWidgetId, toRemoteViews(context, session.applier.root));
    }

    /** The card's background bitmap, content padding and texts (sun, period, next event) on the plain card layout. */
    public static RemoteViews toRemoteViews(Context context, LayoutNode root) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_card);
        float density = context.getResources().getDisplayMetrics().density;
        int[] ids = {R.id.widget_sun, R.id.widget_title, R.id.widget_footer};
        int texts = 0;
        List<Object> parts = new ArrayList<>();
        collect(root, parts);
        for (Object part : parts) {
            if (part instanceof BitmapClip) {
                views.setImageViewBitmap(R.id.widget_background, ((BitmapClip) part).source.bitmap);
            } else if (part instanceof PaddingModifier) {
                PaddingModifier p = (PaddingModifier) part;
                views.setViewPadding(R.id.widget_content, Math.round((p.left.dp + p.start.dp) * density), Math.round(p.top.dp * density),
                        Math.round((p.right.dp + p.end.dp) * density), Math.round(p.bottom.dp * density));
            } else if (part instanceof LayoutNode && texts < ids.length) {
                LayoutNode text = (LayoutNode) part;
                int id = ids[texts++];
                views.setTextViewText(id, text.text);
                views.setTextColor(id, ColorUtils.toArgb(text.textStyle.range.color));
                views.setTextViewTextSize(id, TypedValue.COMPLEX_UNIT_SP, TextUnit.floatValue(text.textStyle.fontSize.packedValue));
            }
        }
        return views;
    }

    /** Adds the modifier elements and text nodes under node, in drawing order. */
    private static void collect(LayoutNode node, List<Object> parts) {
        node.modifier.collect(parts);
        if (node.text != null) parts.add(node);
        for (LayoutNode child : node.children) collect(child, parts);
    }
}
