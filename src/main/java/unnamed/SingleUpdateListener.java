/*
 * Receives the one fix of requestSingleUpdate (before API 30) for saveLocation: the only request
 * pending, so a provider that turns off ends it and the tracker may request again.
 */
package unnamed;

public final class SingleUpdateListener extends LocationUpdateListener {
    public SingleUpdateListener(LocationTracker tracker) {
        super(new PendingCount(), tracker);
        pending.count = 1;
    }
}
