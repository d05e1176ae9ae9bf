/*
 * The sun's equatorial coordinates in radians, as CoroutineUtils.rotationOf gives them: cos holds
 * the right ascension and sin the declination.
 */
package unnamed;

public final class Rotation {
    public final double cos;
    public final double sin;

    public Rotation(double cos, double sin) {
        this.cos = cos;
        this.sin = sin;
    }
}
