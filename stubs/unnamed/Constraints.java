// Stand-in for Compose ui's Constraints: min and max width and height packed in a long, 16 bits each (min width lowest); 0xFFFF is Integer.MAX_VALUE, unbounded.
package unnamed;

public class Constraints {
    public static final int INF = Integer.MAX_VALUE;

    private static long enc(int v) {
        // Unlike Compose, out-of-range sizes are clamped silently: negatives become 0 and finite
        // sizes above 0xFFFE become 0xFFFE, whereas Compose throws for negative sizes and for
        // sizes beyond its own bit limits.
        return v == INF ? 0xFFFF : Math.max(0, Math.min(v, 0xFFFE));
    }

    private static int dec(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xFFFF);
        return v == 0xFFFF ? INF : v;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return enc(minWidth) | enc(maxWidth) << 16 | enc(minHeight) << 32 | enc(maxHeight) << 48;
    }

    public static long packRange(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Builds constraints from a and b, the bits of mask naming the bounds left at their defaults (min 0, max unbounded). */
    public static long constrain(int a, int b, int mask) {
        return create((mask & 1) != 0 ? 0 : a, (mask & 2) != 0 ? INF : a, (mask & 4) != 0 ? 0 : b, (mask & 8) != 0 ? INF : b);
    }

    public static int minWidth(long c) {
        return dec(c, 0);
    }

    public static int maxWidth(long c) {
        return dec(c, 16);
    }

    public static int minHeight(long c) {
        return dec(c, 32);
    }

    public static int maxHeight(long c) {
        return dec(c, 48);
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static boolean isFinite(long c) {
        return maxHeight(c) != INF;
    }

    public static int maxDimension(long c) {
        return maxHeight(c);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    /** inner's bounds brought inside outer's. */
    public static long constrain(long outer, long inner) {
        int minW = minWidth(outer), maxW = maxWidth(outer), minH = minHeight(outer), maxH = maxHeight(outer);
        return create(clamp(minWidth(inner), minW, maxW), clamp(maxWidth(inner), minW, maxW),
                clamp(minHeight(inner), minH, maxH), clamp(maxHeight(inner), minH, maxH));
    }

    public static long intersect(long outer, long inner) {
        return constrain(outer, inner);
    }

    public static int constrainWidth(int width, long c) {
        return clamp(width, minWidth(c), maxWidth(c));
    }

    public static int constrainHeight(int height, long c) {
        return clamp(height, minHeight(c), maxHeight(c));
    }

    public static int offsetIntoRange(int width, long c) {
        return constrainWidth(width, c);
    }

    public static int clampToRange(int height, long c) {
        return constrainHeight(height, c);
    }
}
