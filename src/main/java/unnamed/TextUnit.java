/*
 * Packs a text measure into one long, with a unit type in bits 32 to 39 and float bits in the low
 * 32 bits. Static helpers decode the two parts, test for the em type and render the value as text.
 * The wrapper object compares and hashes only the packed long.
 */
package unnamed;

public final class TextUnit {

    /**
     * Indexed by the type byte: byte 0 gives type 0, byte 1 gives 1L << 32, and byte 2 gives 2L <<
     * 32. Each type equals the masked bits that select it, and describe compares against these
     * same constants.
     */
    public static final TextUnitType[] units = new TextUnitType[]{
            new TextUnitType(0L),
            new TextUnitType(4294967296L),
            new TextUnitType(8589934592L)
    };

    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    /** The unit type is stored in bits 32..39 of the packed value. */
    public static final long unitType(long packedValue) {
        // Only type bytes 0 to 2 have a table entry; a larger byte indexes past units and throws.
        return units[(int) ((packedValue & 0xff00000000L) >>> 32)].type;
    }

    /** The number is stored as float bits in the low 32 bits. */
    public static final float floatValue(long value) {
        return Float.intBitsToFloat((int) (value & 0xffffffffL));
    }

    public static final boolean isEm(long value) {
        return (value & 0xff00000000L) == 8589934592L;
    }

    public static String describe(long value) {
        long type = unitType(value);
        if (TextUnitType.areEqual(type, 0L)) return "Unspecified";
        // For example, (1L << 32) | Float.floatToIntBits(14f) has type byte 1 and is rendered as
        // 14.0.sp.
        if (TextUnitType.areEqual(type, 4294967296L)) return floatValue(value) + ".sp";
        if (TextUnitType.areEqual(type, 8589934592L)) return floatValue(value) + ".em";
        return "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextUnit)) return false;
        TextUnit textUnit = (TextUnit) other;
        // Equality is on raw bits, so 0.0 and -0.0 with the same unit are different values.
        if (packedValue != textUnit.packedValue) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }
}
