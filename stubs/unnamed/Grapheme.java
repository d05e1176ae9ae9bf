// Stand-in for Kotlin's kotlin.text.StringsKt indexOf / regionMatchesImpl in their compiled forms.
package unnamed;

public final class Grapheme extends Strings {
    private Grapheme() {
    }

    /** indexOf with ignoreCase defaulted (mask bit 4) to false. */
    public static int indexOf$default(int start, int mask, CharSequence text, String other, boolean ignoreCase) {
        return indexOf(text, other, start, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean regionMatchesImpl(int offset, int length, CharSequence text, String other, boolean ignoreCase) {
        return regionMatches(text, offset, other.substring(0, length), ignoreCase);
    }
}
