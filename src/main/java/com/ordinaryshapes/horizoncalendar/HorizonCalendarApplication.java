/*
 * The app's Application: holds the app's one location tracker and calendar repository, made on
 * first use and handed out through container().
 */
package com.ordinaryshapes.horizoncalendar;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import com.ordinaryshapes.horizoncalendar.cover.CoverScreenService;

import unnamed.CalendarRepository;
import unnamed.LocationProvider;
import unnamed.LocationTracker;
import unnamed.MutableValue;

public class HorizonCalendarApplication extends Application {
    public Container container;

    /** Runs the cover screen service while a display other than the default one is connected. */
    @Override
    public void onCreate() {
        super.onCreate();
        DisplayManager displays = getSystemService(DisplayManager.class);
        Intent cover = new Intent(this, CoverScreenService.class);
        displays.registerDisplayListener(new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
                startService(cover);
            }

            @Override
            public void onDisplayRemoved(int displayId) {
                if (displays.getDisplays().length < 2)
                    stopService(cover);
            }

            @Override
            public void onDisplayChanged(int displayId) {
                // A changed display keeps the service; its Presentation follows the display.
            }
        }, new Handler(Looper.getMainLooper()));
        if (displays.getDisplays().length > 1)
            startService(cover);
    }

    public final synchronized Container container() {
        if (container == null) {
            container = new Container(this);
        }
        return container;
    }

    /** The app's shared state: the place with its permission, and the calendars. */
    public static final class Container {
        public final LocationTracker locationTracker;
        public final CalendarRepository calendarRepository;
        /** The location permission's state. */
        public final MutableValue permissionState;

        public Container(Context context) {
            locationTracker = new LocationTracker(context, new LocationProvider(context));
            calendarRepository = new CalendarRepository(context);
            permissionState = locationTracker.permissionState;
        }

        /** Asks the tracker for the current place, which also re-reads the permission. */
        public final void refresh() {
            locationTracker.requestLocationUpdates();
        }
    }
}
