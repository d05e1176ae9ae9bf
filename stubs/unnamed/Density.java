// Stand-in for Compose ui's Density: pixels per dp of the screen.
package unnamed;

public final class Density implements DensityScope {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }
}
