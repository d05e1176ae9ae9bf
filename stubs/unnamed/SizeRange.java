// Stand-in for Compose ui-text's text colour and size pair: a packed colour and a packed text size.
package unnamed;

public final class SizeRange {
    public final long color;
    public final long size;

    public SizeRange(long color, long size) {
        this.color = color;
        this.size = size;
    }
}
