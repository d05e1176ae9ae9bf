// Stand-in for Compose runtime's derived State: its value is computed from other states on each read, so readers track those states.
package unnamed;

import kotlin.jvm.functions.Function0;

public class StateValue {
    public final Function0 calculation;

    public StateValue(Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
