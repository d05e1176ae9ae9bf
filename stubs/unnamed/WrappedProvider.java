// Stand-in for a provider wrapper: a delegate provider and an optional second one.
package unnamed;

public final class WrappedProvider {
    public final ValueProvider delegate;
    public final ValueProvider fallback;

    public WrappedProvider(ValueProvider delegate, ValueProvider fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }
}
