// Stand-in for Compose foundation's Arrangement and Compose ui's BiasAlignment: a horizontal and a vertical bias (-1 start, 0 center, 1 end) that align a size in a space and arrange sizes along a row.
package unnamed;

public final class Arrangement {
    public static final Arrangement START = new Arrangement(-1f, -1f);
    public static final Arrangement CENTER = new Arrangement(0f, 0f);
    public static final Arrangement END = new Arrangement(1f, 1f);

    public final float horizontalBias;
    public final float verticalBias;

    public Arrangement(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** Horizontal offset of size in space; the bias is mirrored right to left. */
    public int measure(int size, int space, Direction direction) {
        float bias = direction == Direction.Ltr ? horizontalBias : -horizontalBias;
        return Math.round((space - size) / 2f * (1 + bias));
    }

    public int alignVertically(int size, int space) {
        return Math.round((space - size) / 2f * (1 + verticalBias));
    }

    /** Writes the start of each size, placed one after another and the run aligned in total. */
    public void arrange(int total, int[] sizes, Direction direction, int[] out) {
        int sum = 0;
        for (int s : sizes) sum += s;
        int x = measure(sum, total, direction);
        for (int i = 0; i < sizes.length; i++) {
            out[i] = x;
            x += sizes[i];
        }
    }
}
