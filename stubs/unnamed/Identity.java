// Stand-in for Kotlin's identity comparison (===) and a shared "no identity" value.
package unnamed;

public final class Identity {
    public static final Identity NONE = new Identity();

    private Identity() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b;
    }
}
