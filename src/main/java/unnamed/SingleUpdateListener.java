/*
 * Receives the one fix of requestSingleUpdate (before API 30) for saveLocation; a provider that
 * turns off first ends the request, so the tracker may request again.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

public final class SingleUpdateListener implements LocationListener {
    public final LocationTracker tracker;

    public SingleUpdateListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationChanged(Location location) {
        tracker.saveLocation(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        tracker.locationRequested = false;
    }
}
