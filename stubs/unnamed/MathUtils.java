// Stand-in for the rounding of the light samples: to two decimal places.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }
}
