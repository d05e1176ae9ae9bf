// Stand-in for Compose runtime's derivedStateOf.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static StateValue of(Function0 calculation) {
        return new StateValue(calculation);
    }
}
