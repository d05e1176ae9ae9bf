// Stand-in for Compose runtime's CompositionLocal: a key whose value consume reads from the providers around the caller, else its default.
package unnamed;

public class CompositionLocal {
    public final ValueProvider defaults;

    public CompositionLocal(ValueProvider defaults) {
        this.defaults = defaults;
    }

    public Object defaultValue() {
        return defaults.provide();
    }

    public final ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value);
    }
}
