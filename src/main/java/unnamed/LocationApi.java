/*
 * LocationManager's executor calls (API 30): continuous updates from one provider, and a single
 * current fix that reaches the consumer as null when the provider cannot give one.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class LocationApi {
    /** Updates come at most every 10 minutes and only after a move of 1 km, the distance saveLocation keeps. */
    public static final long MIN_TIME_MS = 600000L;
    public static final float MIN_DISTANCE_M = 1000.0f;

    public static void requestLocationUpdates(LocationManager lm, String provider, Executor executor, LocationListener listener) {
        lm.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, executor, listener);
    }

    public static void requestSingleLocation(LocationManager lm, String provider, Executor executor, Consumer<Location> consumer) {
        lm.getCurrentLocation(provider, null, executor, consumer);
    }
}
