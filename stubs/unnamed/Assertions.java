// Stand-in for the Kotlin runtime's when-exhaustiveness checks.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    /** A when over an enum met a value none of its branches names. */
    public static void noBranchMatched(Object value) {
        throw new kotlin.NoWhenBranchMatchedException(String.valueOf(value));
    }
}
