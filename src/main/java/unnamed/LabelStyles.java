/*
 * Text styles of a day chart in the theme's colours: time labels (primary) and their clock times
 * (secondary), event titles (main, or compact on a short hour), and event subtitles.
 */
package unnamed;

public final class LabelStyles {
    public final ColorScheme colors;
    public final SpanStyle primaryStyle;
    public final SpanStyle secondaryStyle;
    public final SpanStyle mainStyle;
    public final SpanStyle compactStyle;
    public final SpanStyle subtitleStyle;

    public LabelStyles(ColorScheme colors) {
        this.colors = colors;
        this.primaryStyle = new SpanStyle(colors.secondary, TextUnits.packedTextSize(12), 500, null);
        this.secondaryStyle = new SpanStyle(colors.tertiary, TextUnits.packedTextSize(10), 400, null);
        this.mainStyle = new SpanStyle(colors.primary, TextUnits.packedTextSize(13), 600, null);
        this.compactStyle = new SpanStyle(colors.primary, TextUnits.packedTextSize(11), 600, null);
        this.subtitleStyle = new SpanStyle(colors.secondary, TextUnits.packedTextSize(11), 400, null);
    }
}
