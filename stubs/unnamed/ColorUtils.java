// Stand-in for Compose ui-graphics' Color.copy(alpha): the same packed sRGB colour with another alpha.
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    // The alpha byte sits at the top of the high 32 bits (ARGB); alpha is clamped to 0..1.
    public static long colorWithAlpha(float alpha, long color) {
        long a = (long) (Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F + 0.5F);
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
