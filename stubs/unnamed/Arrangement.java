// Stand-in for Compose foundation's Arrangement and Compose ui's BiasAlignment: a horizontal and a vertical bias (-1 start, 0 center, 1 end) that align a size in a space and arrange sizes along a row.
package unnamed;

public final class Arrangement {
    public static final Arrangement START = new Arrangement(-1f, -1f);
    public static final Arrangement CENTER = new Arrangement(0f, 0f);
    public static final Arrangement END = new Arrangement(1f, 1f);

    public final float horizontalBias;
    public final float verticalBias;
    /** Pixels between arranged sizes (spacedBy). */
    public final int spacing;

    public Arrangement(float horizontalBias, float verticalBias, int spacing) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.spacing = spacing;
    }

    public Arrangement(float horizontalBias, float verticalBias) {
        this(horizontalBias, verticalBias, 0);
    }

    /** Horizontal offset of size in space; the bias is mirrored right to left. */
    public int measure(int size, int space, Direction direction) {
        float bias = direction == Direction.Ltr ? horizontalBias : -horizontalBias;
        return Math.round((space - size) / 2f * (1 + bias));
    }

    public int alignVertically(int size, int space) {
        return Math.round((space - size) / 2f * (1 + verticalBias));
    }

    /** Writes the start of each size, placed one after another with spacing between and the run aligned in total. */
    public void arrange(int total, int[] sizes, Direction direction, int[] out) {
        int sum = Math.max(0, sizes.length - 1) * spacing;
        for (int s : sizes) sum += s;
        int x = measure(sum, total, Direction.Ltr);
        for (int i = 0; i < sizes.length; i++) {
            // Right to left, the run is mirrored: the first size ends at the right.
            out[i] = direction == Direction.Ltr ? x : total - x - sizes[i];
            x += sizes[i] + spacing;
        }
    }
}
