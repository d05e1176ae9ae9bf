// Stand-in for Kotlin's compiled string templates and string helpers.
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String format(String a, String b, String c) {
        return concat(a, b, c);
    }

    /** The entry cast of the sorted map: anything but a MapEntry (or null) is refused. */
    public static MapEntry checkEntry(Object element) {
        return (MapEntry) element;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Compose's restoreToCount after a withSave block. */
    public static void restore(CanvasState state, long saveCount) {
        state.restore(saveCount);
    }
}
