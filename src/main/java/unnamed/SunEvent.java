/*
 * The moment the sun passes an elevation (degrees).
 */
package unnamed;

import java.time.Instant;

/**
 * Built by SunEventFinder for each crossing that happens, with null given instead where the sun
 * never reaches the elevation.
 */
public final class SunEvent {
    public final Instant time;
    public final double elevation;

    public SunEvent(Instant time, double elevation) {
        this.time = time;
        this.elevation = elevation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SunEvent && time.equals(((SunEvent) o).time) && elevation == ((SunEvent) o).elevation;
    }

    @Override
    public int hashCode() {
        // Mixes both fields that equals compares, so equal events hash alike.
        return time.hashCode() * 31 + Double.hashCode(elevation);
    }
}
