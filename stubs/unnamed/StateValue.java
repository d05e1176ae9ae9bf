// Stand-in for Compose runtime's derived State: its value is computed from other states on each read, so readers track those states.
package unnamed;

public class StateValue {
    public final Thunk calculation;

    public StateValue(Thunk calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
