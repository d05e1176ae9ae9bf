// Stand-in for Compose's Color boxed as an object: one packed colour long.
package unnamed;

public final class ColorValue extends ProducerColor {
    public ColorValue(long value) {
        super(value);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorUtils.colorWithAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
