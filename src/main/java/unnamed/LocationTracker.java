/*
 * Tracks the device's approximate location and its permission status as observable values, seeded
 * from a cached position. requestLocationUpdates checks permission, picks the enabled providers,
 * seeds the state from a last-known fix and then asks for fresh fixes. saveLocation is the single
 * place where a fix is stored, persisted and pushed to the widget and cover screen refreshers. The
 * locationRequested flag blocks overlapping requests and is cleared once every provider has
 * failed, so a later call can retry.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.ListIterator;

public final class LocationTracker {
    public final Context context;
    public final LocationManager locationManager;
    public final MutableValue locationState;
    public boolean locationRequested;
    public final MutableValue permissionState;
    public final LocationProvider settings;

    public LocationTracker(Context context, LocationProvider settings) {
        this.context = context;
        this.settings = settings;
        this.locationState = PositionMath.mutableStateOf(settings.getCachedLocation());
        this.permissionState = PositionMath.mutableStateOf(checkPermission());
        this.locationManager = context.getSystemService(LocationManager.class);
    }

    /**
     * One granted permission is enough for GRANTED. Otherwise a true flag stored under the
     * permission's name in the permissions preferences gives DENIED, and neither case gives
     * UNDETERMINED.
     */
    public final PermissionState checkPermission() {
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};


        for (String permission : permissions) {

            if (Support.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return PermissionState.GRANTED;
            }
        }

        SharedPreferences prefs = context.getSharedPreferences("permissions", Context.MODE_PRIVATE);

        for (String permission : permissions) {
            if (prefs.getBoolean(permission, false)) {
                return PermissionState.DENIED;
            }
        }
        return PermissionState.UNDETERMINED;
    }

    public final void requestLocationUpdates() {
        PermissionState permissionState = checkPermission();
        this.permissionState.setValue(permissionState);

        // The state value is refreshed before this check, so observers see the current status even
        // when the method returns early.
        if ((PermissionState) this.permissionState.getValue() != PermissionState.GRANTED || this.locationRequested) {
            return;
        }

        LocationManager lm = this.locationManager;
        if (lm != null) {
            boolean hasFine = Support.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            ListBuilder list = ListOps.createList();

            // Candidate providers are listed in priority order. fused is added only on API 31 and
            // up, gps on API 31 and up or when fine access is granted, and network and passive are
            // always added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                list.add(LocationManager.FUSED_PROVIDER);
            }
            list.add(LocationManager.NETWORK_PROVIDER);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || hasFine) {
                list.add(LocationManager.GPS_PROVIDER);
            }
            list.add(LocationManager.PASSIVE_PROVIDER);

            ListBuilder copy = ListOps.copyOf(list);
            ArrayList providers = new ArrayList();

            ListIterator iter = copy.listIterator(0);
            while (true) {
                ListBuilderIterator it = (ListBuilderIterator) iter;
                if (!it.hasNext()) {
                    break;
                }
                Object provider = it.next();

                // A failure from isProviderEnabled is caught and counted as disabled, so one
                // provider cannot stop the scan.
                Object result;
                try {
                    result = lm.isProviderEnabled((String) provider);
                } catch (Throwable t) {
                    result = new Failure(t);
                }

                if (result instanceof Failure) {
                    result = Boolean.FALSE;
                }

                if ((Boolean) result) {
                    providers.add(provider);
                }
            }

            if (!providers.isEmpty()) {


                // Only when no location is held yet are the last-known fixes tried in provider
                // order, and the first non-null one is saved.
                if (locationState.getValue() == null) {
                    int size = providers.size();
                    for (int index = 0; index < size; index++) {
                        Object provider = providers.get(index);
                        Object lastKnown;
                        try {
                            lastKnown = lm.getLastKnownLocation((String) provider);
                        } catch (Throwable t) {
                            lastKnown = new Failure(t);
                        }

                        if (lastKnown instanceof Failure) {
                            lastKnown = null;
                        }

                        Location loc = (Location) lastKnown;
                        if (loc != null) {
                            saveLocation(loc);
                            break;
                        }
                    }
                }

                this.locationRequested = true;

                // On API 30 and up with still no fix, all providers are asked at once and share
                // one IntRef. Each SecurityException lowers the count, and at 0 the flag is
                // cleared. In every other case, including when a fix is already held, providers
                // are tried one at a time.
                if (locationState.getValue() == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Ref.IntRef pending = new Ref.IntRef();
                    pending.element = providers.size();

                    for (Object provider : providers) {
                        try {
                            LocationApi.requestLocationUpdates(lm, (String) provider, context.getMainExecutor(), new LocationUpdateListener(pending, this));
                        } catch (SecurityException ignored) {
                            pending.element--;
                            if (pending.element <= 0) {
                                this.locationRequested = false;
                            }
                        }
                    }
                } else {
                    requestUpdatesFrom(lm, providers, 0);
                }
            }
        }
    }

    /**
     * Tries providers one at a time from index, moving to the next after a SecurityException. With
     * three providers all refused, calls run for 0, 1, 2 and then 3, where the flag is cleared.
     */
    public final void requestUpdatesFrom(LocationManager lm, ArrayList providers, int index) {
        if (index >= providers.size()) {
            this.locationRequested = false;
            return;
        }

        Object provider = providers.get(index);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                LocationApi.requestSingleLocation(lm, (String) provider, this.context.getMainExecutor(), new SingleUpdateFallback(this, lm, providers, index));
            } else {
                lm.requestSingleUpdate((String) provider, new SingleUpdateListener(this), Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            requestUpdatesFrom(lm, providers, index + 1);
        }
    }

    public final void saveLocation(Location loc) {

        // A fix within 1000 metres of the stored point is dropped, so small moves cause no save or
        // refresh.
        GeoPoint current = (GeoPoint) locationState.getValue();
        if (current != null) {
            float[] results = new float[1];
            Location.distanceBetween(current.latitude, current.longitude, loc.getLatitude(), loc.getLongitude(), results);
            float distance = results[0];
            if (distance < 1000.0f) {
                return;
            }
        }

        double lat = loc.getLatitude();
        double lng = loc.getLongitude();

        locationState.setValue(new GeoPoint(lat, lng));

        SharedPreferences prefs = this.settings.preferences;
        SharedPreferences.Editor editor = prefs.edit();

        // SharedPreferences has no double type, so each coordinate is stored as raw long bits and
        // needs Double.longBitsToDouble to round-trip.
        editor.putLong("lastLatitude", Double.doubleToRawLongBits(lat));
        editor.putLong("lastLongitude", Double.doubleToRawLongBits(lng));
        editor.apply();

        Context appContext = context.getApplicationContext();
        // Widget refresh runs as a block launched in the updater's scope with the application
        // context, and then the cover screen service is refreshed.
        CalendarUiUtils.launch(HorizonWidgetUpdater.SCOPE, null, null,
                new WidgetRefreshBlock(appContext, null, (byte) 2), 3);

        CalendarUiUtils.refreshCoverService(context);
    }
}
