// Stand-in for Compose ui-unit's TextUnit helpers: unit type bits (1 sp, 2 em) above the float bits.
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long packValue(float value, long unitBits) {
        return unitBits | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long packedTextSize(int sp) {
        return packValue(sp, 0x100000000L);
    }

    /** Arithmetic needs a unit. */
    public static void checkUnit(long value) {
        if ((value & 0xFF00000000L) == 0) throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }
}
