// Stand-in for a shared "no identity" value of the Kotlin runtime.
package unnamed;

public final class Identity {
    public static final Identity NONE = new Identity();

    private Identity() {
    }
}
