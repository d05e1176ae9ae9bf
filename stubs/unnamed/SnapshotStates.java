// Stand-in for Compose runtime's mutableStateOf and rememberUpdatedState: observable values whose changes recompose their readers.
package unnamed;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static SelectedState mutableStateOf(Object value) {
        return new SelectedState(value);
    }

    /** One state per call site, set to the latest value on every composition. */
    public static SelectedState rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Markers.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((SelectedState) state).setValue(value);
        return (SelectedState) state;
    }
}
