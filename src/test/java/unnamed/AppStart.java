/*
 * Drives one app start end to end under Robolectric and writes PNG captures of the main window,
 * the widget and the cover view. System properties feed one instant and zone into all three
 * stages. That instant is the activity's fixed clock, the widget state's tick and the cover view's
 * time, so the three pictures show the same moment. The stages run in a fixed order: permissions,
 * location and calendar data are set before the activity exists, and the main looper is idled
 * after each step so the app's posted work runs.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import com.ordinaryshapes.horizoncalendar.MainActivity;
import com.ordinaryshapes.horizoncalendar.R;
import com.ordinaryshapes.horizoncalendar.cover.CoverScreenService;
import com.ordinaryshapes.horizoncalendar.widget.HorizonTimeWidgetReceiver;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, as a device would run it: the Application, MainActivity
 * (created, started, resumed, visible), a placed widget, then the cover service on a secondary
 * display. The host's part only: options -Dstart.lat, -Dstart.lon (the device's location fix; none
 * without them), -Dstart.time (ISO instant; now without it), -Dstart.zone, -Dstart.grant
 * (location,calendar: permissions granted up front; the user denies the others when asked) and
 * -Dstart.calendar (data file of the calendar provider). Captures go to target/screens/ (or -Dstart.out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    /**
     * Read once when the class loads; capture creates the directory on demand.
     */
    static final String DIR = System.getProperty("start.out", "target/screens");

    /**
     * Draws the view at its laid-out size, so it must already be measured and laid out:
     * Bitmap.createBitmap rejects a width or height of zero.
     */
    static File capture(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File(DIR).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(DIR, name))) {
            // PNG is lossless, so the quality value of 100 does not change the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A new File for the same path, used only to print where the capture went.
        return new File(DIR, name);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A plain substring check, so any value containing "location" or "calendar" grants that
        // group, and an empty value grants none.
        String grant = System.getProperty("start.grant", "location,calendar");
        // start.time must be an ISO instant such as 2024-06-21T10:00:00Z, or Instant.parse throws.
        Instant time = System.getProperty("start.time") != null ? Instant.parse(System.getProperty("start.time")) : Instant.now();
        ZoneId zone = ZoneId.of(System.getProperty("start.zone", ZoneId.systemDefault().getId()));
        if (grant.contains("location"))
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        if (grant.contains("calendar"))
            shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Only start.lat is checked, so start.lon must be set with it: Double.parseDouble throws
        // on a missing value.
        if (System.getProperty("start.lat") != null) {
            Location fix = new Location(LocationManager.NETWORK_PROVIDER);
            fix.setLatitude(Double.parseDouble(System.getProperty("start.lat")));
            fix.setLongitude(Double.parseDouble(System.getProperty("start.lon")));
            LocationManager locationManager = app.getSystemService(LocationManager.class);
            // The provider must be enabled as well as hold the fix, or a last-known-location
            // lookup through it finds nothing.
            shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        }
        // Set before the provider is created on the next line, so that the provider can see the
        // data file.
        if (System.getProperty("start.calendar") != null)
            System.setProperty(DeviceCalendarProvider.FILE_PROPERTY, System.getProperty("start.calendar"));
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        // Set between get() and setup(), so onCreate already reads the fixed clock instead of the
        // system clock.
        activity.clock = Clock.fixed(time, zone);
        controller.setup();
        // The user denies each permission that the app asks for and that was not granted.
        ShadowActivity.PermissionsRequest answered = null, request;
        // Each denial can make the app ask its next question, as the calendar request follows the
        // location one. The loop stops when nothing was asked or when the last request is the one
        // already answered.
        while ((request = shadowOf(activity).getLastRequestedPermission()) != null && request != answered) {
            answered = request;
            // One result per requested permission, each PERMISSION_DENIED.
            int[] denied = new int[request.requestedPermissions.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            // Delivered as an activity result under Android's permission-request key, the same
            // path a real permission dialog's answer takes back to the activity.
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                    new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
        }
        // Runs the work that the permission answers posted before the frame is drawn.
        ShadowLooper.idleMainLooper();
        // The device draws the window's frame.
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        ShadowLooper.idleMainLooper();
        File main = capture(activity.getWindow().getDecorView(), "main.png");
        // Null when no place is known, as when start.lat is not given and no fix is seeded.
        GeoPoint place = (GeoPoint) activity.container.locationTracker.locationState.getValue();
        System.out.println("main: " + app.getClass().getSimpleName() + ", MainActivity resumed; location "
                + activity.container.permissionState.getValue() + (place != null ? " " + place.latitude + "," + place.longitude : ", no place")
                + "; calendars " + activity.container.calendarRepository.permissionState.getValue() + " -> " + main);

        // The launcher places the widget and asks its receiver to update it.
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // The shadow inflates the card layout for the new widget id, which getViewFor later
        // returns.
        int id = shadowOf(manager).createWidget(HorizonTimeWidgetReceiver.class, R.layout.widget_card);
        Bundle options = new Bundle();
        // TimeWidget.refresh reads exactly MIN_WIDTH and MAX_HEIGHT. Setting both nonzero gives it
        // a 300 x 150 dp size and keeps it from falling back to the provider's minimum size.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 150);
        manager.updateAppWidgetOptions(id, options);
        // An explicit intent to the receiver carrying the one placed id, as a launcher sends it.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, HorizonTimeWidgetReceiver.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        ShadowLooper.idleMainLooper();
        // The widget shows the time its state carries: the start's time.
        Map<PreferenceKey, Object> state = new LinkedHashMap<>(StateDefinition.DEFAULT.load(app, Utils.idSetOf(id)).values);
        // Epoch milliseconds. refresh turns the tick back into an Instant and uses Instant.now()
        // only when it is absent.
        state.put(HorizonWidgetUpdater.INSTANCE.getTICK_KEY(), time.toEpochMilli());
        StateDefinition.DEFAULT.save(app, Utils.idSetOf(id), new WidgetPreferences(state, true));
        TimeWidget.refresh(new TimeWidget((byte) 0), app, id);
        View widget = shadowOf(manager).getViewFor(id);
        // The widget is 300 x 150 dp at xhdpi, where 1 dp is 2 px, so 600 x 300 px exactly.
        widget.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 600, 300);
        System.out.println("widget: " + id + " placed and updated -> " + capture(widget, "widget.png"));

        // The cover display appears; the system runs the service that the app starts for it.
        ShadowDisplayManager.addDisplay("w300dp-h200dp-xhdpi");
        // Lets the app react to the new display so that its service start is recorded for
        // getNextStartedService.
        ShadowLooper.idleMainLooper();
        // Runs the service with the exact intent the app started, then onStartCommand with flags 0
        // and start id 1.
        CoverScreenService service = Robolectric.buildService(CoverScreenService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        // Set after the service has started, so the capture shows the start's time rather than the
        // moment the service began.
        service.view.time = time;
        ShadowLooper.idleMainLooper();
        System.out.println("cover: display " + CoverScreenService.displayId + " -> " + capture(service.view, "cover.png"));
    }
}
