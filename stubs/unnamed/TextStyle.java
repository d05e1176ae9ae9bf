// Stand-in for Compose ui-text's TextStyle of a text node: colour and size (range), font size, shadow and the flags of the given fields.
package unnamed;

public final class TextStyle {
    public final SizeRange range;
    public final TextUnit fontSize;
    public final Shadow shadow;
    public final int flags;

    public TextStyle(SizeRange range, TextUnit fontSize, Shadow shadow, int flags) {
        this.range = range;
        this.fontSize = fontSize;
        this.shadow = shadow;
        this.flags = flags;
    }

    public SpanStyle toSpanStyle() {
        return new SpanStyle(range.color, fontSize.packedValue, 400, null);
    }
}
