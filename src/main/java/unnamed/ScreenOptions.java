/*
 * The screen's corner radii in dp (small, medium, large), the shapes that Screen provides.
 */
package unnamed;

public class ScreenOptions {
    public final float small;
    public final float medium;
    public final float large;

    public ScreenOptions(float small, float medium, float large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }
}
