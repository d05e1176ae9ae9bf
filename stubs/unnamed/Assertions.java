// Stand-in for the Kotlin runtime's when-exhaustiveness checks.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    /** A when over an enum met a value none of its branches names. */
    public static void noBranchMatched(Object value) {
        throw new kotlin.NoWhenBranchMatchedException(String.valueOf(value));
    }

    public static void unreachable(Object value) {
        noBranchMatched(value);
    }

    public static void fail(Object value) {
        noBranchMatched(value);
    }

    /** kotlinx.coroutines' parallelism check. */
    public static void check(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** A fresh identity token (Kotlin's Any()), the worker's default. */
    public static Object create() {
        return new Object();
    }

    /** A row child's parent data, null when it has none. */
    public static ParentData parentDataOf(Measurable measurable) {
        return (ParentData) measurable.getParentData();
    }

    /** A row child's weight, 0 without parent data. */
    public static float weight(ParentData data) {
        return data != null ? data.weight : 0f;
    }

    /** Compose animation's tween spec remembered by the sheet: durationMillis times 100, here 3 gives 300 ms. */
    public static AnimSpec createAnimationSpec(int duration, Composer composer) {
        return new AnimSpec(duration * 100);
    }
}
