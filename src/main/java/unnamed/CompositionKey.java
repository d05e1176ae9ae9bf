/*
 * A named key that restarts a pointer handler when it changes.
 */
package unnamed;

public final class CompositionKey {
    public final String name;

    public CompositionKey(String name) {
        this.name = name;
    }
}
