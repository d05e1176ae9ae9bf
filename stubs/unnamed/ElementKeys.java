// Stand-in for a shared element key.
package unnamed;

public final class ElementKeys {
    public static final Object KEY = new Object();

    private ElementKeys() {
    }
}
