// Stand-in for Compose ui-text's ParagraphInfo: a paragraph's text range and line range in a multi-paragraph text.
package unnamed;

public final class ParagraphInfo {
    public final int textStart, textEnd, lineStart, lineEnd;

    public ParagraphInfo(int textStart, int textEnd, int lineStart, int lineEnd) {
        this.textStart = textStart;
        this.textEnd = textEnd;
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
    }
}
