// Stand-in for Compose ui-text's TextStyle as the chart measures with it: colour, font size (fontSpec.size, a packed TextUnit), weight and paragraph style.
package unnamed;

public final class SpanStyle {
    public static final SpanStyle DEFAULT = new SpanStyle(0xFF000000L << 32, TextUnits.packedTextSize(14), 400, null);

    public final long color;
    public final SizeRange fontSpec;
    public final int weight;
    public final ParagraphStyle paragraph;

    public SpanStyle(long color, long fontSize, int weight, ParagraphStyle paragraph) {
        this.color = color;
        this.fontSpec = new SizeRange(color, fontSize);
        this.weight = weight;
        this.paragraph = paragraph;
    }

    /** Mask bit 0 keeps the style's colour, bit 1 its font size; the other arguments are not used by callers. */
    public static SpanStyle copy(SpanStyle style, long color, long fontSize, Object a, Object b, long c, long d, Object e, int mask) {
        return new SpanStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSpec.size : fontSize, style.weight, style.paragraph);
    }
}
