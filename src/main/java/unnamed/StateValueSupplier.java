/*
 * Picks one of the source's two lazy values by kind: 0, 2, 4 and 6 return first, and every other
 * value returns second, cast to ComputedValue. For example, kind 8 gives second.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final byte kind;
    public final LazyValues source;

    public StateValueSupplier(LazyValues source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 2:
            case 4:
            case 6:
                return source.first.getValue();
            case 1:
            case 3:
            case 5:
            default:
                return (ComputedValue) source.second.getValue();
        }
    }
}
