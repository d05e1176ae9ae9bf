/*
 * Height (fraction of the view from the top) at which a theme's sky glow is centred.
 */
package unnamed;

public final class SunAngle {
    public final double value;

    public SunAngle(double value) {
        this.value = value;
    }
}
