/*
 * The tint of pressed and selected content: its base colour and the same colour at 40%.
 */
package unnamed;

public final class ContentTint {
    public final long color;
    public final long background;

    public ContentTint(long color, long background) {
        this.color = color;
        this.background = background;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentTint && ((ContentTint) o).color == color && ((ContentTint) o).background == background;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + Long.hashCode(background);
    }
}
