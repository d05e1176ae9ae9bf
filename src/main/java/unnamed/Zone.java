/*
 * Value pair of a phase and a time interval. equals compares phase with == and interval with
 * equals. hashCode, phase × 31 + interval, follows the same two fields.
 */
package unnamed;

public final class Zone {
    public final ColorKind phase;
    public final TimeInterval interval;

    public Zone(ColorKind phase, TimeInterval interval) {
        this.phase = phase;
        this.interval = interval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Zone) {
                Zone otherZone = (Zone) other;
                return this.phase == otherZone.phase &&
                       this.interval.equals(otherZone.interval);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return phase.hashCode() * 31 + interval.hashCode();
    }

    @Override
    public final String toString() {
        return "Zone(phase=" + phase + ", interval=" + interval + ")";
    }
}
