/*
 * The home-screen time widget (kind 0): its content is SunCardContent for the widget's size, the
 * saved place and the time its state carries. refresh composes that content in the widget's
 * session and hands the card to AppWidgetManager as RemoteViews.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Bitmap;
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
            session = new WidgetData(appWidgetId, density);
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

    /** The card's background bitmap and its texts (sun, period, next event) on the plain card layout. */
    public static RemoteViews toRemoteViews(Context context, LayoutNode root) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_card);
        List<LayoutNode> texts = new ArrayList<>();
        Bitmap background = collect(root, texts);
        if (background != null) views.setImageViewBitmap(R.id.widget_background, background);
        int[] ids = {R.id.widget_sun, R.id.widget_title, R.id.widget_footer};
        for (int i = 0; i < ids.length && i < texts.size(); i++) {
            LayoutNode text = texts.get(i);
            views.setTextViewText(ids[i], text.text);
            views.setTextColor(ids[i], ColorUtils.toArgb(text.textStyle.range.color));
            views.setTextViewTextSize(ids[i], TypedValue.COMPLEX_UNIT_SP, TextUnit.floatValue(text.textStyle.fontSize.packedValue));
        }
        return views;
    }

    /** Adds the text nodes under node in drawing order and returns the first background bitmap found. */
    private static Bitmap collect(LayoutNode node, List<LayoutNode> texts) {
        Bitmap found = null;
        List<Object> elements = new ArrayList<>();
        node.modifier.collect(elements);
        for (Object e : elements) if (found == null && e instanceof BitmapClip) found = ((BitmapClip) e).source.bitmap;
        if (node.text != null) texts.add(node);
        for (LayoutNode child : node.children) {
            Bitmap b = collect(child, texts);
            if (found == null) found = b;
        }
        return found;
    }
}
