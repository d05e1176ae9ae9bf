// Stand-in for Material3's Shapes(): the default small, medium and large corner radii in dp.
package unnamed;

public final class Bucket extends ScreenOptions {
    public Bucket() {
        super(8.0F, 12.0F, 28.0F);
    }
}
