// Stand-in for androidx.savedstate's SavedStateReader: wraps the restored values.
package unnamed;

public final class StateWrapper {
    public final Object values;

    public StateWrapper(Object values) {
        this.values = values;
    }
}
