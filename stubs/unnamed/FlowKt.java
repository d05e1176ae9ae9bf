// Stand-in for kotlinx.coroutines' Flow.stateIn: the flow shared as a state, collected from now on in scope.
package unnamed;

public final class FlowKt {
    private FlowKt() {
    }

    public static ScaleState stateIn(ObserverFlow flow, CoroutineScope scope, ScaleSharingStrategy started, Object initial) {
        ScaleState state = new ScaleState(initial);
        CalendarUiUtils.launch(scope, null, StartMode.UNDISPATCHED, (s, completion) -> flow.collect(value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }), 0);
        return state;
    }
}
