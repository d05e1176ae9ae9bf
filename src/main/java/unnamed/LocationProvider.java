/*
 * The last place saved by LocationTracker.saveLocation, read back from the "horizon_shared"
 * preferences where each coordinate is stored as raw double bits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class LocationProvider implements LocationSource {
    public final SharedPreferences preferences;

    public LocationProvider(Context context) {
        this.preferences = context.getSharedPreferences("horizon_shared", Context.MODE_PRIVATE);
    }

    /** Null until both coordinates have been saved. */
    public final GeoPoint getCachedLocation() {
        if (!preferences.contains("lastLatitude") || !preferences.contains("lastLongitude")) {
            return null;
        }
        return new GeoPoint(Double.longBitsToDouble(preferences.getLong("lastLatitude", 0L)),
                Double.longBitsToDouble(preferences.getLong("lastLongitude", 0L)));
    }

    @Override
    public final GeoPoint getLocation() {
        return getCachedLocation();
    }
}
