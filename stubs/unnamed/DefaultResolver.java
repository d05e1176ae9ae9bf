// Stand-in for Compose's SemanticsPropertyKey default merge policy: the parent's value, else the child's.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultResolver implements Function2 {
    public final byte kind;

    public DefaultResolver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
