/*
 * Tests the cover display's HorizonView and its service, drawing through a canvas that records
 * each drawText call in order. One test adds a display, lets the app start CoverScreenService, and
 * checks the attached view, its refresh schedule and its texts. Others cover the polar-night and
 * no-place texts, reuse of the background bitmap within one minute, sampled bitmap loading with
 * its cache, and how the number of lights drawn follows the area per light.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import com.ordinaryshapes.horizoncalendar.cover.CoverScreenService;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverTest {
    static final GeoPoint BERLIN = new GeoPoint(52.52, 13.40);
    /**
     * Ten seconds past the minute, so 40 seconds later is still the same minute and 60 seconds
     * later is the next one.
     */
    static final Instant JUNE = Instant.parse("2024-06-21T10:00:10Z");
    final Context context = RuntimeEnvironment.getApplication();

    /** The texts that onDraw puts on the canvas. */
    static List<String> draw(HorizonView view) {
        List<String> texts = new ArrayList<>();
        // Only the drawText(String, float, float, Paint) overload is recorded. The call still goes
        // to the real canvas, so the bitmap is drawn as usual.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        return texts;
    }

    HorizonView view(GeoPoint place, Instant time) {
        HorizonView view = new HorizonView(context);
        // Laid out at 320 x 200 px so draw can size its bitmap; a zero size would make
        // createBitmap throw.
        view.layout(0, 0, 320, 200);
        view.location = place;
        view.time = time;
        return view;
    }

    @Test
    public void serviceShowsViewOnCoverDisplayAndRefreshes() {
        // Adding a second display is what makes the app start CoverScreenService.
        ShadowDisplayManager.addDisplay("w320dp-h200dp");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CoverScreenService.class.getName(), started.getComponent().getClassName());
        CoverScreenService service = Robolectric.buildService(CoverScreenService.class, started).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        HorizonView view = service.view;
        assertTrue(view.isAttachedToWindow());
        // The static displayId matches the display that the service's presentation is shown on.
        assertEquals(service.presentation.getDisplay().getDisplayId(), CoverScreenService.displayId);
        view.location = BERLIN;
        view.scheduleRefresh();
        // The time from now until the next task on the main looper, which scheduleRefresh has just
        // posted, must lie between one second and five minutes.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue(delay >= 1000 && delay <= 300000);
        view.time = JUNE;
        SunTimesResult now = ListOps.currentResult(BERLIN, JUNE);
        // Three texts in drawing order: the current result's title, its info text and the
        // formatted next event, each computed by ListOps for the same place and time.
        assertEquals(List.of(now.title, now.info.text, ListOps.nextResult(BERLIN, JUNE).format()), draw(view));
        Bitmap first = view.bitmap;
        // After a refresh request the next draw builds a new background bitmap instead of reusing
        // the first.
        CalendarUiUtils.refreshCoverService(context);
        draw(view);
        assertNotSame(first, view.bitmap);
    }

    @Test
    public void polarNightAndNoPlaceBranches() {
        // A high-Arctic place at the December solstice, where the sun does not rise, draws a dash
        // and "No crossing".
        assertEquals(List.of("—", "No crossing"), draw(view(new GeoPoint(78.22, 15.65), Instant.parse("2024-12-21T11:00:00Z"))));
        // Without a place the view draws the app's name and a prompt to open the app.
        assertEquals(List.of("Horizon Time", "Open app for sunrise"), draw(view(null, JUNE)));
    }

    @Test
    public void backgroundIsReusedWithinTheMinuteOnly() {
        HorizonView view = view(BERLIN, JUNE);
        draw(view);
        Bitmap first = view.bitmap;
        // 10:00:10 plus 40 s is 10:00:50, still the same minute, so the bitmap is reused; plus 60
        // s is 10:01:10, a new minute, so a new one is made.
        view.time = JUNE.plusSeconds(40);
        draw(view);
        assertSame(first, view.bitmap);
        view.time = JUNE.plusSeconds(60);
        draw(view);
        assertNotSame(first, view.bitmap);
    }

    @Test
    public void loadBitmapSamplesAndCaches() {
        BackgroundRenderer renderer = BackgroundRenderer.INSTANCE;
        // Without a size the asset loads at its full width of 64 px; with a size of 10 it is
        // sampled down to 10 px.
        assertEquals(64, renderer.loadBitmap(context, "paper-noise", null).getWidth());
        Bitmap small = renderer.loadBitmap(context, "paper-noise", 10);
        assertEquals(10, small.getWidth());
        // The same size returns the cached bitmap object.
        assertSame(small, renderer.loadBitmap(context, "paper-noise", 10));
        assertNull(renderer.loadBitmap(context, "missing", 10));
        // A failed load returns null and leaves nothing in the cache under its name-and-size key.
        assertNull(BackgroundRenderer.bitmapCache.get("missing@10"));
    }

    @Test
    public void lightCountFollowsArea() {
        ThemeConfig night = (ThemeConfig) ThemeConfig.CONFIGS.get(3);
        SkyGradient none = new SkyGradient(1f, 0f, 0f);
        // 100 x 100 dp over 4000 dp² per light is 2.5, rounded up to 3 lights.
        Bitmap dark = BackgroundRenderer.INSTANCE.drawBackground(context, night, 100, 100, 1f, 100f, 100f, none, 1e9);
        // The last argument is the area per light. With 1e9 the test expects none of the first
        // four light positions to change, and with 4000 it expects exactly the first three to
        // change.
        Bitmap lit = BackgroundRenderer.INSTANCE.drawBackground(context, night, 100, 100, 1f, 100f, 100f, none, 4000);
        List lights = (List) Light.lights.getValue();
        for (int i = 0; i < 4; i++) {
            Light light = (Light) lights.get(i);
            // Light positions are cast straight to pixel coordinates, which match dp here because
            // the density passed is 1.
            int x = (int) light.x, y = (int) light.y;
            assertEquals("light " + i, i < 3, dark.getPixel(x, y) != lit.getPixel(x, y));
        }
    }

    @Test
    public void laterLightsGlowAsStrongAsTheFirst() {
        ThemeConfig night = (ThemeConfig) ThemeConfig.CONFIGS.get(3);
        // 100 x 100 dp over 5000 dp² per light shows the first two: a plain light at (50, 33.33)
        // and a sparkle at (25, 66.67). The second box keeps the first light out.
        Bitmap both = BackgroundRenderer.INSTANCE.drawBackground(context, night, 400, 400, 4f, 100f, 100f, new SkyGradient(1f, 0f, 0f), 5000);
        // Only the gradient differs from the first call.
        Bitmap second = BackgroundRenderer.INSTANCE.drawBackground(context, night, 400, 400, 4f, 100f, 100f, new SkyGradient(0.33f, 0.51f, 0.01f), 5000);
        // A baseline with the same size and gradient as the first call but with lights spread too
        // thinly to show.
        Bitmap none = BackgroundRenderer.INSTANCE.drawBackground(context, night, 400, 400, 4f, 100f, 100f, new SkyGradient(1f, 0f, 0f), 1e9);
        // inside the sparkle's halo, off its star
        assertNotEquals(none.getPixel(106, 273), second.getPixel(106, 273));
        // Compared as hex strings, so a failure names both colours. The sparkle's glow must be
        // identical whether or not the first light is drawn.
        assertEquals(Integer.toHexString(second.getPixel(106, 273)), Integer.toHexString(both.getPixel(106, 273)));
    }
}
