// Stand-in for the collection library's exception factories.
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    public static IllegalArgumentException duplicateKey(Object entry) {
        return new IllegalArgumentException("Multiple entries with same key: " + entry);
    }
}
