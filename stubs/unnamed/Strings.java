// Stand-in for Kotlin's kotlin.text.StringsKt search helpers.
package unnamed;

public class Strings {
    protected Strings() {
    }

    /** First index at or after start where other occurs, or -1. */
    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase) {
        if (!ignoreCase && text instanceof String) {
            return ((String) text).indexOf(other, start);
        }
        for (int i = Math.max(start, 0); i <= text.length() - other.length(); i++) {
            if (regionMatches(text, i, other, ignoreCase)) {
                return i;
            }
        }
        return -1;
    }

    /** Whether other occurs in text at offset. */
    public static boolean regionMatches(CharSequence text, int offset, String other, boolean ignoreCase) {
        if (offset < 0 || offset + other.length() > text.length()) {
            return false;
        }
        for (int i = 0; i < other.length(); i++) {
            char a = text.charAt(offset + i);
            char b = other.charAt(i);
            if (a != b && !(ignoreCase && Character.toLowerCase(a) == Character.toLowerCase(b))) {
                return false;
            }
        }
        return true;
    }
}
