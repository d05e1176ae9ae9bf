/*
 * Holds one packed color value for a ripple, built in the constructor as an all-zero color in the
 * unspecified color space. Equality, hashing and text all use only that color; focus and ripple
 * alpha show up only as fixed text in toString.
 */
package unnamed;

public final class RippleConfiguration {

    public final long color;

    public RippleConfiguration() {
        // All four components are 0.0f, so every instance built here holds the same color and
        // equals every other.
        this.color = CompatHelpers.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.unspecified);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleConfiguration)) return false;
        RippleConfiguration that = (RippleConfiguration) other;
        // Only the color counts for equality, and PackedLongs.areEqual compares the packed longs.
        return
            PackedLongs.areEqual(this.color, that.color);
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(color) times 31*31, keeping the shape of a three-field hash
        // whose other two fields are fixed.
        int result = Long.hashCode(this.color);
        // focus and rippleAlpha are always null and add nothing but the multiplier
        result = 961 * result;
        return result;
    }

    @Override
    public final String toString() {
        return TextHelper.concat("RippleConfiguration(color=", ColorFormat.describe(this.color), ", focus=null, rippleAlpha=null)");
    }
}
