// Stand-in for Compose's staticCompositionLocalOf: a composition local whose default comes from its factory.
package unnamed;

public final class SharedValue extends CompositionLocal {
    public final byte kind;

    public SharedValue(ValueProvider defaults, byte kind) {
        super(defaults);
        this.kind = kind;
    }
}
