/*
 * The sun's equatorial coordinates in radians, as SunMath.equatorialCoordinates gives them.
 */
package unnamed;

public final class EquatorialCoordinates {
    public final double rightAscension;
    public final double declination;

    public EquatorialCoordinates(double rightAscension, double declination) {
        this.rightAscension = rightAscension;
        this.declination = declination;
    }
}
