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
}
