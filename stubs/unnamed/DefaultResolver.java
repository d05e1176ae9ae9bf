// Stand-in for Compose's SemanticsPropertyKey default merge policy: the parent's value, else the child's.
package unnamed;

public final class DefaultResolver implements BiOperation {
    public final byte kind;

    public DefaultResolver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
