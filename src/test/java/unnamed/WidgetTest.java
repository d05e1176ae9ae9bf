/*
 * Runs the home-screen widget under Robolectric's shadows: places are saved in shared preferences
 * as raw double bits, widgets are created through the shadow app widget manager with size options,
 * and alarms are read back from the shadow alarm manager. Tests check when the refresh alarm is
 * armed or cancelled, that an update broadcast writes a tick time into the widget state and
 * renders title and background, that resizing redraws at once, that the app label shows without a
 * place, how receiver-name preferences are cleaned and rebuilt, and which screen class the card
 * picks for each size.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ordinaryshapes.horizoncalendar.R;
import com.ordinaryshapes.horizoncalendar.widget.HorizonTimeWidgetReceiver;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    final Context context = RuntimeEnvironment.getApplication();
    final GeoPoint berlin = new GeoPoint(52.52, 13.40);

    /**
     * Stores latitude and longitude as raw long bits in the shared preferences the updater reads;
     * commit writes synchronously, so the next call already sees the place.
     */
    void savePlace(GeoPoint p) {
        context.getSharedPreferences("horizon_shared", 0).edit()
                .putLong("lastLatitude", Double.doubleToRawLongBits(p.latitude))
                .putLong("lastLongitude", Double.doubleToRawLongBits(p.longitude)).commit();
    }

    ShadowAlarmManager alarms() {
        return shadowOf(context.getSystemService(AlarmManager.class));
    }

    /**
     * Binds a new widget to the receiver with the card layout, then sets its minimum width and
     * maximum height in dp; updateAppWidgetOptions also notifies the receiver, which the resize
     * test relies on.
     */
    int placeWidget(int widthDp, int heightDp) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = shadowOf(manager).createWidget(HorizonTimeWidgetReceiver.class, R.layout.widget_card);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp);
        manager.updateAppWidgetOptions(id, options);
        return id;
    }

    @Test
    public void scheduleTickArmsAtNextRefreshOnlyWithWidgetAndPlace() {
        savePlace(berlin);
        HorizonWidgetUpdater.INSTANCE.scheduleTick(context);
        // With a place saved but no widget placed, scheduleTick arms nothing.
        assertTrue("no widget: no alarm", alarms().getScheduledAlarms().isEmpty());

        // Exact alarms are allowed so the shadow accepts an exact schedule; the single alarm must
        // fall within 1 s of nextRefreshTime, since Instant.now() here is taken a little after
        // scheduleTick's own.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        placeWidget(300, 150);
        HorizonWidgetUpdater.INSTANCE.scheduleTick(context);
        long expected = HorizonWidgetUpdater.nextRefreshTime(berlin, Instant.now()).toEpochMilli();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(expected, scheduled.get(0).triggerAtTime, 1000);
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, scheduled.get(0).getWindowLengthMs());

        // Without a saved place nextRefreshTime is null and the alarm is cancelled.
        context.getSharedPreferences("horizon_shared", 0).edit().clear().commit();
        assertNull(HorizonWidgetUpdater.nextRefreshTime(null, Instant.now()));
        // Scheduling again without a place cancels the earlier alarm, leaving none.
        HorizonWidgetUpdater.INSTANCE.scheduleTick(context);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void placedWidgetShowsCardAndTickRefreshesIt() throws Exception {
        savePlace(berlin);
        int id = placeWidget(300, 150);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager shadow = shadowOf(manager);
        // An explicit update broadcast for this one id; idling the main looper runs the receiver
        // and any work it queued.
        context.sendBroadcast(new android.content.Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(context, HorizonTimeWidgetReceiver.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        ShadowLooper.idleMainLooper();

        // Widget state is keyed by the id set; the expected title is computed from the stored tick
        // instant, so it matches whatever time the update used.
        String key = Utils.idSetOf(id);
        Long tick = (Long) StateDefinition.DEFAULT.load(context, key).get(HorizonWidgetUpdater.INSTANCE.getTICK_KEY());
        assertNotNull("updateWidgets wrote the time into the state", tick);
        SunTimesResult current = ListOps.currentResult(berlin, Instant.ofEpochMilli(tick));
        TextView title = shadow.getViewFor(id).findViewById(R.id.widget_title);
        assertEquals(current.title + " " + current.info.text, title.getText().toString());
        assertNotNull(((android.widget.ImageView) shadow.getViewFor(id).findViewById(R.id.widget_background)).getDrawable());

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm's broadcast to WidgetTickReceiver refreshes the widget again.
        StateDefinition.DEFAULT.save(context, key, new WidgetPreferences(new LinkedHashMap<>(), true));
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertNotNull(StateDefinition.DEFAULT.load(context, key).get(HorizonWidgetUpdater.INSTANCE.getTICK_KEY()));
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    String title(int id) {
        return ((TextView) shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id).findViewById(R.id.widget_title)).getText().toString();
    }

    @Test
    public void resizedWidgetRedrawsAtOnceAndNoPlaceShowsTheAppLabel() {
        int id = placeWidget(300, 150);
        // No place is saved yet, so the title falls back to the app name.
        assertEquals(context.getString(R.string.app_name), title(id));
        savePlace(berlin);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 180);
        // Narrowing the width to 180 dp is enough to redraw; the title then uses formatPeriod for
        // the period instead of the full info text.
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(id, options);
        Long tick = (Long) StateDefinition.DEFAULT.load(context, Utils.idSetOf(id)).get(HorizonWidgetUpdater.INSTANCE.getTICK_KEY());
        SunTimesResult current = ListOps.currentResult(berlin, Instant.ofEpochMilli(tick));
        assertEquals(current.title + " " + SunCalcUtils.formatPeriod(current.info), title(id));
    }

    @Test
    public void receiverNameEdits() {
        // The stored preferences hold the set of receiver names plus one key per name, each
        // holding "P".
        PreferenceKey names = PreferenceKeys.receiverNamesKey;
        Map<PreferenceKey, Object> values = new LinkedHashMap<>();
        values.put(names, new LinkedHashSet<>(List.of("a.Kept", "b.Gone")));
        values.put(PreferenceKeyFactory.keyFor("a.Kept"), "P");
        values.put(PreferenceKeyFactory.keyFor("b.Gone"), "P");
        WidgetPreferences stored = new WidgetPreferences(values, true);

        // Case 5: stale names go with their keys; with none stale the same editor comes back.
        WidgetPreferences cleaned = (WidgetPreferences) new CalendarSuspendLambda(Set.of("a.Kept"), null, (byte) 5).invoke(stored, null);
        assertEquals(Set.of("a.Kept"), cleaned.get(names));
        assertNull(cleaned.get(PreferenceKeyFactory.keyFor("b.Gone")));
        assertEquals("P", cleaned.get(PreferenceKeyFactory.keyFor("a.Kept")));
        assertSame(stored, new CalendarSuspendLambda(Set.of("a.Kept", "b.Gone"), null, (byte) 5).invoke(stored, null));

        // Case 4: the listed receivers replace the names, a receiver listed twice stored once, with
        // its provider's name under its key.
        HorizonTimeWidgetReceiver receiver = new HorizonTimeWidgetReceiver();
        java.util.ArrayList<Object> receivers = new java.util.ArrayList<>(List.of(receiver, receiver));
        WidgetPreferences added = (WidgetPreferences) new CalendarSuspendLambda(receivers, null, (byte) 4).invoke(cleaned, null);
        String name = HorizonTimeWidgetReceiver.class.getName();
        assertEquals(Set.of(name), added.get(names));
        assertEquals(TimeWidget.class.getCanonicalName(), added.get(PreferenceKeyFactory.keyFor(name)));
    }

    @Test
    public void sunCardScreenClassBySize() {
        // Width-height pairs at density 1: 200x400 maps to SMALL, 300x200 to MEDIUM and 300x300 to
        // LARGE.
        float[][] sizes = {{200, 400}, {300, 200}, {300, 300}};
        ScreenClass[] classes = {ScreenClass.SMALL, ScreenClass.MEDIUM, ScreenClass.LARGE};
        for (int i = 0; i < sizes.length; i++) {
            // Each size gets a fresh composer and locals map so nothing carries over; the size is
            // packed into one value under Locals.SIZE, where the card reads it.
            Composer composer = new Composer(new ComposeNode(new Density(1f)));
            LocalsMap locals = new LocalsMap();
            locals.put(Locals.SIZE, new PackedSize(LayoutUtils.packFloats(sizes[i][0], sizes[i][1])));
            composer.setContent((c, f) -> {
                LayoutUtils.SunCardContent(context, Instant.parse("2026-06-21T10:00:00Z"), berlin, (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            }, locals);
            // The sun is drawn at the class's sun radius.
            LayoutNode sun = firstText(composer.applier.root);
            assertEquals(classes[i].sunRadius, TextUnit.floatValue(sun.textStyle.fontSize.packedValue), 0f);
        }
    }

    /**
     * Depth-first, pre-order search for the first node with non-null text; returns null when no
     * node in the tree has any.
     */
    static LayoutNode firstText(LayoutNode node) {
        if (node.text != null) return node;
        for (LayoutNode c : node.children) {
            LayoutNode t = firstText(c);
            if (t != null) return t;
        }
        return null;
    }
}
