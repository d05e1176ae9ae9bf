/*
 * Transform that passes each value to transformer for its side effects and returns the same value.
 * transformer must be set before transform is called.
 */
package unnamed;

public final class LayoutTransform extends BaseTransform {
    public CheckedFunctionImpl transformer;

    @Override
    public final Value transform(Value value) {
        this.transformer.applyTo(value);
        return value;
    }
}
