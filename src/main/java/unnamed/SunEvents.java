/*
 * Holds four solar events, any of which may be null. equals compares them field by field through
 * Intrinsics.areEqual. hashCode combines them with the usual 31 multiplier, counting a null field as
 * 0, so four null fields give 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SunEvents {
    public final SunEvent sunrise;
    public final SunEvent sunset;
    public final SunEvent civilDawn;
    public final SunEvent civilDusk;

    public SunEvents(SunEvent sunrise, SunEvent sunset, SunEvent civilDawn, SunEvent civilDusk) {
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.civilDawn = civilDawn;
        this.civilDusk = civilDusk;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof SunEvents)) return false;
        SunEvents o = (SunEvents) other;
        if (!Intrinsics.areEqual(this.sunrise, o.sunrise)) return false;
        if (!Intrinsics.areEqual(this.sunset, o.sunset)) return false;
        if (!Intrinsics.areEqual(this.civilDawn, o.civilDawn)) return false;
        return Intrinsics.areEqual(this.civilDusk, o.civilDusk);
    }

    @Override
    public final int hashCode() {
        int result = sunrise != null ? sunrise.hashCode() : 0;
        result = 31 * result + (sunset != null ? sunset.hashCode() : 0);
        result = 31 * result + (civilDawn != null ? civilDawn.hashCode() : 0);
        return 31 * result + (civilDusk != null ? civilDusk.hashCode() : 0);
    }
}
