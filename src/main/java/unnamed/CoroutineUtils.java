/*
 * Static helpers of the app: clamping, coroutine results and a column of content.
 */
package unnamed;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** value kept within min .. max. */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Kotlin's coerceIn: the same as clamp. */
    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Rethrows the exception of a failed kotlin.Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A column node (children top to bottom, as wide as allowed) whose children content composes. */
    public static void runInScope(ComposableLambda content, Composer composer, int changed) {
        SheetComposables.emit(composer, new Measurer(Arrangement.START), Modifiers.NONE, content);
    }
}
