/*
 * The ground box below the horizon, in fractions of the view: from top down height, width wide
 * from the left edge. Lights are left out of it; a theme's glow is centred in it.
 */
package unnamed;

public final class SkyGradient {
    public final float top;
    public final float width;
    public final float height;

    public SkyGradient(float top, float width, float height) {
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
