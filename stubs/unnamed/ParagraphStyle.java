// Stand-in for Compose ui-text's ParagraphStyle: its line height style.
package unnamed;

public final class ParagraphStyle {
    public final LineHeightStyle lineHeight;

    public ParagraphStyle(LineHeightStyle lineHeight) {
        this.lineHeight = lineHeight;
    }
}
