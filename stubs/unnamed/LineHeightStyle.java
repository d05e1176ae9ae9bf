// Stand-in for Compose ui-text's LineHeightStyle: the alignment value of the line height.
package unnamed;

public final class LineHeightStyle {
    public final int alignment;

    public LineHeightStyle(int alignment) {
        this.alignment = alignment;
    }
}
