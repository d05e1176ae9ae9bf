// Stand-in for Compose runtime's ProvidedValue built value first.
package unnamed;

public final class DefaultProvided extends ProvidedValue {
    public DefaultProvided(Object value, Object local) {
        super(local, value);
    }
}
