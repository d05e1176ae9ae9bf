/*
 * Colours of content on a surface: the text colour and its alpha (0 to 255).
 */
package unnamed;

public final class SurfaceColors {
    public final long content;
    public final int alpha;

    public SurfaceColors(long content, int alpha) {
        this.content = content;
        this.alpha = alpha;
    }
}
