// Stand-in for the libraries' shared suspend helpers.
package unnamed;

public final class SharedOps {
    private SharedOps() {
    }

    /** Sends value and tag to sink, suspending while sink is busy, then returns sink.finish(). */
    public static Object suspendCall(SinkTarget sink, float value, Object tag, Continuation completion) {
        SuspendedCallFrame frame;
        if (completion instanceof SuspendedCallFrame && (((SuspendedCallFrame) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendedCallFrame) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendedCallFrame(completion);
        }
        kotlin.ResultKt.throwOnFailure(frame.result);
        if (frame.label == 0) {
            frame.sink = sink;
            frame.label = 1;
            if (sink.send(value, tag, frame) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED;
        }
        return frame.sink.finish();
    }

    /** Ends a set builder: the built set, read-only. */
    public static java.util.Set finish(java.util.Set set) {
        return java.util.Collections.unmodifiableSet(set);
    }
}
