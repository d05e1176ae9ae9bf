/*
 * Holds a shared Selector of kind 17 and wraps a ValueProvider in a new WrappedProvider whose
 * second argument is null.
 */
package unnamed;

public abstract class ProviderFactory {
    public static final Selector SELECTOR = new Selector((byte) 17);

    public static final WrappedProvider wrap(ValueProvider valueProvider) {
        return new WrappedProvider(valueProvider, null);
    }
}
