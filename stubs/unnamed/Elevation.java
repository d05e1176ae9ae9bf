// Stand-in for an elevation in dp.
package unnamed;

public final class Elevation {
    public final float value;

    public Elevation(float value) {
        this.value = value;
    }
}
