// Stand-in for Compose runtime's ProvidedValue under the name the screen's providers use.
package unnamed;

public class ProvidedEntry extends ProvidedValue {
    public ProvidedEntry(Object local, Object value) {
        super(local, value);
    }
}
