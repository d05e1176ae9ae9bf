// Stand-in for Kotlin's compiled string templates and data-class hash steps.
package unnamed;

public final class TextHelper {
    private TextHelper() {
    }

    public static String concat(String a, String b, String c) {
        return StringFormat.concat(a, b, c);
    }

    /** One data-class hash step: adds value to result, then multiplies. */
    public static int hashStep(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** prefix + first + separator + second. */
    public static String joinRange(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
