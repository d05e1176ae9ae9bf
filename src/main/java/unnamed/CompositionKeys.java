/*
 * The keys of the screen's pointer handlers.
 */
package unnamed;

public final class CompositionKeys {
    public static final CompositionKey SHEET = new CompositionKey("sheet");

    private CompositionKeys() {
    }
}
