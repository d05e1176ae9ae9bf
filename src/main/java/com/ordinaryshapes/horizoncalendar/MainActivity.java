/*
 * The app's one activity. It shows the main screen in a ComposeView, reports the first full draw
 * through DrawSyncExecutor, runs the location permission step (case 7), then asks for the calendar
 * permission, records each denial in the "permissions" preferences that LocationTracker and
 * CalendarRepository read, and refreshes the place and the calendars on resume.
 */
package com.ordinaryshapes.horizoncalendar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.time.Clock;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.CalendarSuspendLambda;
import unnamed.CalendarUiUtils;
import unnamed.ComposeView;
import unnamed.ContextScope;
import unnamed.DrawSyncExecutor;
import unnamed.JobHandle;
import unnamed.MainScreen;
import unnamed.PermissionRequester;
import unnamed.PermissionState;
import unnamed.StateHolder;

public class MainActivity extends Activity {
    /** Read by DrawSyncExecutor: ready once the first full draw is reported. */
    public final Lazy lazyOwner = LazyKt.lazy(() -> new StateHolder(null));
    public final DrawSyncExecutor drawSyncExecutor = new DrawSyncExecutor(this);
    /** The activity's scope; its context has no dispatcher, so launched steps run at once. */
    public final ContextScope scope = new ContextScope(new JobHandle());
    /** The time the screen shows; a host may set another clock before onCreate. */
    public Clock clock = Clock.systemDefaultZone();
    public HorizonCalendarApplication.Container container;
    public PermissionRequester permissionRequester;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HorizonCalendarApplication app = (HorizonCalendarApplication) getApplication();
        container = app.container();
        permissionRequester = new PermissionRequester(this);
        ComposeView view = new ComposeView(this);
        view.setContent(new MainScreen(this, container.calendarRepository, container.locationTracker.locationState, clock));
        setContentView(view);
        drawSyncExecutor.attach(getWindow().getDecorView());
        drawSyncExecutor.execute(() -> {
            StateHolder holder = (StateHolder) lazyOwner.getValue();
            synchronized (holder.lock) {
                holder.ready = true;
            }
            reportFullyDrawn();
        });
        CalendarUiUtils.launch(scope, null, null, new CalendarSuspendLambda(app, permissionRequester, null, (byte) 7), 3);
        // Without a location question pending, the calendar one comes at once.
        if (container.permissionState.getValue() != PermissionState.UNDETERMINED)
            requestCalendarPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        container.refresh();
        container.calendarRepository.onPermissionChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SharedPreferences.Editor editor = getSharedPreferences("permissions", MODE_PRIVATE).edit();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                editor.putBoolean(permissions[i], true);
        }
        editor.apply();
        container.refresh();
        container.calendarRepository.onPermissionChanged();
        // An empty answer is a cancelled request; after the location answer the calendar one comes.
        if (permissions.length > 0 && !Arrays.asList(permissions).contains("android.permission.READ_CALENDAR"))
            requestCalendarPermission();
    }

    public final void requestCalendarPermission() {
        if (container.calendarRepository.permissionState.getValue() == PermissionState.UNDETERMINED)
            permissionRequester.request("android.permission.READ_CALENDAR");
    }
}
