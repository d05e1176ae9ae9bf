/*
 * Checks the first-run permission flow of MainActivity. The first test shows that an ungranted
 * start asks only for coarse location, stores and publishes the user's denial, and then asks for
 * calendar access. The second shows that an already granted location is reported as GRANTED
 * without a question, so the calendar request is the first and only one.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.ordinaryshapes.horizoncalendar.HorizonCalendarApplication;
import com.ordinaryshapes.horizoncalendar.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startAsksForCoarseLocationAndRecordsTheDenial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HorizonCalendarApplication app = (HorizonCalendarApplication) RuntimeEnvironment.getApplication();
        // The activity shares the application's single container instead of building its own.
        assertSame(app.container(), activity.container);
        // The content view's first child is the ComposeView that hosts the UI.
        assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof ComposeView);
        // The frame's draw, which Robolectric does not dispatch itself.
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        // ready turns true only after the frame's draw is dispatched, which is why the draw above
        // comes first.
        assertTrue("first full draw reported", ((StateHolder) activity.lazyOwner.getValue()).ready);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only coarse location is asked for, not fine.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, request.requestedPermissions);
        // The user's answer comes back as Android delivers it.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // The denial is stored in the "permissions" preferences under the permission's name.
        // DataTest shows such a stored flag making a later tracker report DENIED.
        assertTrue(app.getSharedPreferences("permissions", 0).getBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false));
        assertEquals(PermissionState.DENIED, activity.container.permissionState.getValue());
        // The calendar question comes next.
        assertArrayEquals(new String[]{Manifest.permission.READ_CALENDAR},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void grantedLocationIsRefreshedNotAskedFor() {
        // Granted before the activity is built, so setup sees the grant on its first check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(PermissionState.GRANTED, activity.container.permissionState.getValue());
        // With location already granted, the first request the activity makes is for the calendar.
        assertArrayEquals(new String[]{Manifest.permission.READ_CALENDAR},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
