/*
 * Receives the one fix of requestSingleUpdate (before API 30) for saveLocation: the only request
 * pending, so a provider that turns off ends it and the tracker may request again.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class SingleUpdateListener extends LocationUpdateListener {
    public SingleUpdateListener(LocationTracker tracker) {
        super(new Ref.IntRef(), tracker);
        pending.element = 1;
    }
}
