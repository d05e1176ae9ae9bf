/*
 * Drives the calendar screen end to end under Robolectric: a repository reads a temporary text
 * file through a registered content provider, a compose view is measured and laid out at 720 by
 * 2400 pixels, and a recording canvas captures drawn rectangles and texts. Tests locate layout
 * nodes by modifier type, add up ancestor offsets to turn node bounds into touch coordinates, then
 * dispatch taps and swipes and check started intents, repository visibility and redrawn texts.
 * Further tests check label overlap pruning and event hit testing on a fixed chart scale,
 * persisted calendar toggles, the animator duration scale and the report of the activity's first
 * draw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;

import com.ordinaryshapes.horizoncalendar.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    /**
     * Each test runs on a fresh instance of this class, and the helpers below all work against
     * this application.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** Counts rectangles and collects the texts that reach it. */
    static final class RecordingCanvas extends Canvas {
        /**
         * Incremented by drawRect alone; the rectangle is still drawn into the bitmap.
         */
        int rects;
        final StringBuilder texts = new StringBuilder();

        RecordingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        @Override public void drawRect(float l, float t, float r, float b, Paint p) { rects++; super.drawRect(l, t, r, b, p); }
        /**
         * Every text overload appends the drawn slice plus a '|' separator and skips real drawing,
         * so texts holds each string in draw order whichever overload the renderer picks.
         */
        @Override public void drawText(char[] s, int i, int n, float x, float y, Paint p) { texts.append(s, i, n).append('|'); }
        @Override public void drawText(String s, float x, float y, Paint p) { texts.append(s).append('|'); }
        @Override public void drawText(String s, int a, int b, float x, float y, Paint p) { texts.append(s, a, b).append('|'); }
        @Override public void drawText(CharSequence s, int a, int b, float x, float y, Paint p) { texts.append(s, a, b).append('|'); }
        @Override public void drawTextRun(char[] s, int i, int n, int ci, int cn, float x, float y, boolean rtl, Paint p) { texts.append(s, i, n).append('|'); }
        @Override public void drawTextRun(CharSequence s, int a, int b, int ca, int cb, float x, float y, boolean rtl, Paint p) { texts.append(s, a, b).append('|'); }
    }

    CalendarRepository repository() throws Exception {
        // Grants calendar read permission, then writes one calendar line and two event lines in
        // the provider's pipe-separated format.
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR");
        File file = File.createTempFile("calendar", ".txt");
        Files.write(file.toPath(), Arrays.asList(
                "calendar | 1 | Work | me | com.google | #3366CC | 1",
                "event | 10 | 1 | Standup | 2026-06-15T09:00Z | 2026-06-15T10:00Z | 0 | 1 | | |",
                "event | 11 | 1 | Review | 2026-06-15T14:00Z | 2026-06-15T15:30Z | 0 | 1 | | |"));
        // The provider finds the file through this system property; registering it under the
        // calendar authority makes the repository's queries reach it.
        System.setProperty(DeviceCalendarProvider.FILE_PROPERTY, file.getPath());
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        return new CalendarRepository(app);
    }

    /**
     * Depth-first search for the first node whose modifier is of the given type and whose x is not
     * negative; on the way back up each ancestor's x and y are added into at, so at ends as the
     * sum of the found node's ancestors' offsets, without the node's own. E.g. a match inside a
     * parent at (10, 20) under a root at (0, 0) leaves at = (10, 20), and the caller adds the
     * node's x and y itself.
     */
    static LayoutNode find(LayoutNode node, Class type, int[] at) {
        if (type.isInstance(node.modifier) && node.x >= 0) return node;
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, type, at);
            if (found != null) {
                at[0] += node.x;
                at[1] += node.y;
                return found;
            }
        }
        return null;
    }

    @Test public void screenDrawsTheDayChartAndATapOpensTheEvent() throws Exception {
        CalendarRepository repo = repository();
        MainScreen screen = new MainScreen(app, repo, new MutableValue(new GeoPoint(52.37, 4.90)),
                Clock.fixed(Instant.parse("2026-06-15T11:30:00Z"), ZoneId.of("UTC")));
        ComposeView view = new ComposeView(app);
        view.setContent(screen);
        // Measures, lays out and drains the main looper three times so work posted by one pass is
        // applied by the next before drawing.
        for (int i = 0; i < 3; i++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, 2400);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecordingCanvas canvas = new RecordingCanvas(Bitmap.createBitmap(720, 2400, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        assertTrue(canvas.rects > 3);
        String texts = canvas.texts.toString();
        assertTrue(texts, texts.contains("Standup") && texts.contains("Review"));

        int[] at = new int[2];
        // at now holds the chart row's ancestor offset; adding the row's offset and the event
        // box's top-left, plus 4 px, gives a point just inside the model's second event.
        LayoutNode row = find(view.getRoot(), SunChartNode.class, at);
        SunChartNode chart = (SunChartNode) row.modifier;
        EventItemModel review = (EventItemModel) chart.model.events.get(1);
        Bounds box = chart.scale.boundsOf(review);
        float x = at[0] + row.x + box.left + 4, y = at[1] + row.y + box.top + 4;
        tap(view, x, y);
        // The tap must start a view intent whose data is the content URI of event 11; Robolectric
        // records the intent instead of launching anything.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("content://com.android.calendar/events/11", opened.getData().toString());

        // The "Calendars" button at the top right opens the sheet; switching "Work" off hides its events.
        tap(view, 715, 5);
        // The sheet is the scrim's parent's second child; its top must lie below mid-screen (1200
        // px) and its bottom must reach the view's bottom edge at 2400 px.
        LayoutNode sheet = find(view.getRoot(), ScrimNode.class, at = new int[2]).parent.children.get(1);
        assertTrue(at[1] + sheet.y > 1200);
        assertEquals(2400, at[1] + sheet.y + sheet.height);
        LayoutNode calendar = find(view.getRoot(), CalendarRowNode.class, at = new int[2]);
        assertEquals("Work", ((CalendarRowNode) calendar.modifier).calendar.displayName);
        // Tapping 10 px inside the calendar row turns the calendar off in the repository, after
        // which a fresh draw no longer contains Standup.
        tap(view, at[0] + calendar.x + 10, at[1] + calendar.y + 10);
        assertFalse(repo.isVisible(((CalendarRowNode) calendar.modifier).calendar));
        canvas = new RecordingCanvas(Bitmap.createBitmap(720, 2400, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        assertFalse(canvas.texts.toString().contains("Standup"));
        // A swipe down from the sheet's bottom closes it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 360, 2395, 0));
        // The finger goes down at y 2395 and comes up 100 px lower at 2495, beyond the view, so
        // the gesture is a drag downward.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 360, 2495, 0));
        // A tap at (-1, -1) lies outside the view; it is used only for the looper and layout
        // rounds that tap runs afterwards.
        tap(view, -1, -1);
        assertNull(find(view.getRoot(), ScrimNode.class, new int[2]));
    }

    @Test public void swipeShowsTheNextDay() throws Exception {
        ComposeView view = new ComposeView(app);
        view.setContent(new MainScreen(app, repository(), new MutableValue(new GeoPoint(52.37, 4.90)),
                Clock.fixed(Instant.parse("2026-06-15T11:30:00Z"), ZoneId.of("UTC"))));
        // The same off-screen tap gives the new view its first layout before drawing.
        tap(view, -1, -1);
        RecordingCanvas canvas = new RecordingCanvas(Bitmap.createBitmap(720, 2400, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        assertFalse(canvas.texts.toString().contains("Wed 17 Jun"));
        // Today (Mon 15) is drawn with a day on each side; a swipe left to Tue 16 brings in Wed 17.
        for (int i = 0; i < 3; i++) view.dispatchTouchEvent(MotionEvent.obtain(0, i, new int[] {0, 2, 1}[i], 600 - 250 * i, 2300, 0));
        tap(view, -1, -1);
        view.draw(canvas = new RecordingCanvas(Bitmap.createBitmap(720, 2400, Bitmap.Config.ARGB_8888)));
        assertTrue(canvas.texts.toString(), canvas.texts.toString().contains("Wed 17 Jun"));
    }

    /**
     * Sends DOWN and UP at one point 10 ms apart, then twice drains the main looper and lays out
     * again at the full size, so the tap's effects show up in the next find or draw.
     */
    static void tap(ComposeView view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, 2400);
        }
    }

    static CalendarDisplayModel model(ArrayList labels, ArrayList events) {
        // One day from the epoch serves as both intervals; only labels and events vary, all other
        // lists stay empty.
        TimeInterval day = new TimeInterval(Instant.EPOCH, Instant.EPOCH.plusSeconds(86400));
        return new CalendarDisplayModel(day, day, new ArrayList(), labels, new ArrayList(), new ArrayList(), events, 0, 24, 24);
    }

    // 100 px an hour, so labels closer than 0.34 h overlap.
    static final ChartScale SCALE = new ChartScale(new Density(1.0F), 0.0F, 100.0F, 0.0F, 64.0F, 400.0F, false);

    @Test public void overlappingLabelsKeepCompactOnesAndTheFirstRegular() {
        ArrayList labels = new ArrayList(Arrays.asList(
                new TimeLabel(0.0F, "6:00", null, "", null),
                new TimeLabel(0.2F, "Sunrise", null, "", SunTime.SUNRISE),
                new TimeLabel(1.0F, "7:00", null, "", null),
                new TimeLabel(1.2F, "7:12", null, "", null),
                new TimeLabel(3.0F, "9:00", null, "", null),
                new TimeLabel(3.3F, "Sunset", null, "", SunTime.SUNSET)));
        // At 100 px an hour: 6:00 and Sunrise are 20 px apart and only Sunrise is kept; 7:00 and
        // 7:12 are 20 px apart and the first, 7:00, is kept; 9:00 and Sunset are 30 px apart and
        // Sunset is kept, giving indexes 1, 2 and 5.
        assertEquals(Arrays.asList(1, 2, 5), LayoutUtils.computeVisibleIndices(model(labels, new ArrayList()), SCALE));
    }

    @Test public void tapPicksTheTopmostEventUnderIt() {
        CalendarEventRecord record = new CalendarEventRecord(1, 1, "", Instant.EPOCH, Instant.EPOCH, 0, "", "");
        EventItemModel under = new EventItemModel(record, "under", "", 1.0F, 3.0F, 0, false, 0, 1);
        EventItemModel over = new EventItemModel(record, "over", "", 2.0F, 4.0F, 0, false, 0, 1);
        CalendarDisplayModel model = model(new ArrayList(), new ArrayList(Arrays.asList(under, over)));
        // The events span 1-3 h and 2-4 h, so a second coordinate of 250 (2.5 h) hits both and the
        // later one in the list wins, 150 (1.5 h) hits only the first, and an x of 30 misses both.
        assertSame(over, LayoutUtils.findLastItemAt(model, SCALE, LayoutUtils.packFloats(100.0F, 250.0F)));
        assertSame(under, LayoutUtils.findLastItemAt(model, SCALE, LayoutUtils.packFloats(100.0F, 150.0F)));
        assertNull(LayoutUtils.findLastItemAt(model, SCALE, LayoutUtils.packFloats(30.0F, 250.0F)));
    }

    @Test public void hiddenCalendarToggleIsSavedAndRestored() {
        CalendarInfo work = new CalendarInfo(7, "Work", "me", "com.google", 0xFF3366CC);
        CalendarRepository repo = new CalendarRepository(app);
        CalendarRowNode row = new CalendarRowNode(work, true, new CalendarToggle(repo, work), new ScreenColors(false));
        // A touch-up on the row hides the calendar; a new repository over the same application
        // must read the hidden state too, so the choice is stored, and invoking the toggle with
        // true restores it in both.
        row.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0), 5, 5);
        assertFalse(repo.isVisible(work));
        assertFalse(new CalendarRepository(app).isVisible(work));
        new CalendarToggle(repo, work).invoke(true);
        assertTrue(repo.isVisible(work));
        assertTrue(new CalendarRepository(app).isVisible(work));
    }

    @Test public void durationScaleFollowsTheSystemSetting() {
        Settings.Global.putFloat(app.getContentResolver(), "animator_duration_scale", 0.5F);
        AnimatorDurationScaleProvider provider = new AnimatorDurationScaleProvider(app);
        // Without a recomposer the provider reports 0 whatever the setting; once one is attached
        // it reads 0.5, and after the setting changes and the change notice is delivered on the
        // main looper it reads 2.0.
        assertEquals(0.0F, provider.getScaleFactor(), 0.0F);
        provider.recomposer = new ComposeView(app).composer.recomposerScope;
        assertEquals(0.5F, provider.getScaleFactor(), 0.0F);
        Settings.Global.putFloat(app.getContentResolver(), "animator_duration_scale", 2.0F);
        app.getContentResolver().notifyChange(Settings.Global.getUriFor("animator_duration_scale"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2.0F, provider.getScaleFactor(), 0.0F);
    }

    @Test public void firstDrawOfTheActivityIsReported() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StateHolder holder = (StateHolder) activity.lazyOwner.getValue();
        // Dispatching one draw to the decor view's tree observer must mark the state holder ready
        // and leave the executor no longer listening.
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        assertTrue(holder.ready);
        assertFalse(activity.drawSyncExecutor.listening);
    }
}
