// Stand-in for Material3's Shapes(): the default small, medium and large corner radii in dp.
package unnamed;

public final class Shapes extends ScreenOptions {
    public Shapes() {
        super(8.0F, 12.0F, 28.0F);
    }
}
