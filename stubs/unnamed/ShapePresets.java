// Stand-in for Glance's Alignment presets: the top-start alignment of a box.
package unnamed;

public final class ShapePresets {
    public static final Arrangement DEFAULT = Arrangement.START;

    private ShapePresets() {
    }
}
