/*
 * Size class of a widget card, with its ground box and sun size (dp).
 */
package unnamed;

public enum ScreenClass {
    SMALL(new SkyGradient(0.5f, 1.0f, 0.5f), 28.0f),
    MEDIUM(new SkyGradient(0.56f, 0.94f, 0.44f), 36.0f),
    LARGE(new SkyGradient(0.6f, 0.94f, 0.4f), 48.0f);

    public final SkyGradient gradient;
    public final float sunRadius;

    ScreenClass(SkyGradient gradient, float sunRadius) {
        this.gradient = gradient;
        this.sunRadius = sunRadius;
    }
}
