/*
 * The app's Application: holds the app's one location tracker and calendar repository, made on
 * first use and handed out through container().
 */
package com.ordinaryshapes.horizoncalendar;

import android.app.Application;
import android.content.Context;

import unnamed.CalendarRepository;
import unnamed.LocationProvider;
import unnamed.LocationTracker;
import unnamed.MutableValue;

public class HorizonCalendarApplication extends Application {
    public Container container;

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
