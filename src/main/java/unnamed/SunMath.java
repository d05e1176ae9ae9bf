/*
 * The sun's position and its crossings of an elevation, after the common published formulas.
 */
package unnamed;

public final class SunMath {
    private SunMath() {
    }

    // Days since J2000, mean anomaly, ecliptic longitude, declination and right ascension,
    // sidereal time, altitude. Angles in radians.
    public static final double RAD = Math.PI / 180.0;
    private static final double OBLIQUITY = RAD * 23.4397;

    /** Days since J2000.0 (2000-01-01 12:00) of epoch milliseconds. */
    public static double daysSinceJ2000(double millis) {
        return millis / 8.64E07 - 0.5 + 2440588.0 - 2451545.0;
    }

    /** The sun's mean anomaly on a day since J2000. */
    public static double meanAnomaly(double days) {
        return RAD * (357.5291 + 0.98560028 * days);
    }

    /** The sun's right ascension and declination at a mean anomaly. */
    public static EquatorialCoordinates equatorialCoordinates(double anomaly) {
        double l = eclipticLongitude(anomaly);
        return new EquatorialCoordinates(Math.atan2(Math.sin(l) * Math.cos(OBLIQUITY), Math.cos(l)), Math.asin(Math.sin(OBLIQUITY) * Math.sin(l)));
    }

    private static double eclipticLongitude(double m) {
        double center = RAD * (1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m));
        return m + center + RAD * 102.9372 + Math.PI;
    }

    /** Sidereal time on a day since J2000 at a west longitude. */
    public static double siderealTime(double days, double westLongitude) {
        return RAD * (280.16 + 360.9856235 * days) - westLongitude;
    }

    /** Altitude for an hour angle, a latitude and a declination. */
    public static double altitudeOf(double hourAngle, double latitude, double declination) {
        return Math.asin(Math.sin(latitude) * Math.sin(declination) + Math.cos(latitude) * Math.cos(declination) * Math.cos(hourAngle));
    }

    /** The sun's elevation in degrees at epoch milliseconds and a place in degrees. */
    public static double elevationAt(double millis, double latitude, double longitude) {
        double days = daysSinceJ2000(millis);
        EquatorialCoordinates sun = equatorialCoordinates(meanAnomaly(days));
        return altitudeOf(siderealTime(days, -longitude * RAD) - sun.rightAscension, latitude * RAD, sun.declination) / RAD;
    }

    /**
     * Epoch milliseconds at which the sun rises (x) and sets (y) through the elevation (degrees)
     * around the solar noon nearest dayMillis; both NaN where the sun stays above or below it.
     */
    public static Point crossingOf(double dayMillis, double latitude, double longitude, double elevation) {
        double lw = RAD * -longitude;
        double phi = RAD * latitude;
        double cycle = Math.round(daysSinceJ2000(dayMillis) - 0.0009 - lw / (2 * Math.PI));
        double approx = 0.0009 + lw / (2 * Math.PI) + cycle;
        double m = meanAnomaly(approx);
        double l = eclipticLongitude(m);
        double dec = Math.asin(Math.sin(OBLIQUITY) * Math.sin(l));
        double noon = transit(approx, m, l);
        double hourAngle = Math.acos((Math.sin(elevation * RAD) - Math.sin(phi) * Math.sin(dec)) / (Math.cos(phi) * Math.cos(dec)));
        double set = transit(0.0009 + (hourAngle + lw) / (2 * Math.PI) + cycle, m, l);
        return new Point(julianToMillis(noon - (set - noon)), julianToMillis(set));
    }

    private static double transit(double days, double m, double l) {
        return 2451545.0 + days + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * l);
    }

    private static double julianToMillis(double julian) {
        return (julian + 0.5 - 2440588.0) * 8.64E07;
    }
}
