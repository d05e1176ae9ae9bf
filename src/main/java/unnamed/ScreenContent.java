/*
 * The screen's text styles (title, body, label), the typography that Screen provides.
 */
package unnamed;

public class ScreenContent {
    public final float titleSize;
    public final float bodySize;
    public final float labelSize;

    public ScreenContent(float titleSize, float bodySize, float labelSize) {
        this.titleSize = titleSize;
        this.bodySize = bodySize;
        this.labelSize = labelSize;
    }
}
