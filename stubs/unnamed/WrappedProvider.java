// Stand-in for a provider wrapper: provides its delegate's value, or the fallback's when that is null.
package unnamed;

public final class WrappedProvider implements ValueProvider {
    public final ValueProvider delegate;
    public final ValueProvider fallback;

    public WrappedProvider(ValueProvider delegate, ValueProvider fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }

    @Override
    public Object provide() {
        Object value = delegate.provide();
        return value == null && fallback != null ? fallback.provide() : value;
    }
}
