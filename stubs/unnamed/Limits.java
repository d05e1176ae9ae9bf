// Stand-in for Kotlin's number parsing limits: the decimal radix.
package unnamed;

public final class Limits {
    public static final int RADIX = 10;

    private Limits() {
    }
}
