// Stand-in for a pair of doubles (kotlin.Pair<Double, Double> unboxed): x and y.
package unnamed;

public final class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
