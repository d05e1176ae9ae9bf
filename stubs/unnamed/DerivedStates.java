// Stand-in for Compose runtime's derivedStateOf.
package unnamed;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static StateValue of(Thunk calculation) {
        return new StateValue(calculation);
    }
}
