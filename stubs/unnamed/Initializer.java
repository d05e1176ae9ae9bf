// Stand-in for a composition local's default-value factory, the same thing as DefaultValueSupplier of its kind.
package unnamed;

public final class Initializer implements ValueProvider {
    public final byte kind;

    public Initializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object provide() {
        return new DefaultValueSupplier(kind).provide();
    }
}
