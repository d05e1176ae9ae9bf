/*
 * Receives the current fix of providers[index]: a fix goes to saveLocation, and null (no fix)
 * moves on to the next provider.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class SingleUpdateFallback implements Consumer<Location> {
    public final LocationTracker tracker;
    public final LocationManager locationManager;
    public final ArrayList providers;
    public final int index;

    public SingleUpdateFallback(LocationTracker tracker, LocationManager locationManager, ArrayList providers, int index) {
        this.tracker = tracker;
        this.locationManager = locationManager;
        this.providers = providers;
        this.index = index;
    }

    @Override
    public void accept(Location location) {
        if (location != null) {
            tracker.saveLocation(location);
        } else {
            tracker.requestUpdatesFrom(locationManager, providers, index + 1);
        }
    }
}
