/*
 * Listens to one of the providers asked at once. Each fix goes to saveLocation; a provider that
 * turns off lowers the shared count, and when none is left the tracker may request again.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

import kotlin.jvm.internal.Ref;

public class LocationUpdateListener implements LocationListener {
    public final Ref.IntRef pending;
    public final LocationTracker tracker;

    public LocationUpdateListener(Ref.IntRef pending, LocationTracker tracker) {
        this.pending = pending;
        this.tracker = tracker;
    }

    @Override
    public void onLocationChanged(Location location) {
        tracker.saveLocation(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        pending.element--;
        if (pending.element <= 0) {
            tracker.locationRequested = false;
        }
    }
}
