// Stand-in for a suspending consumer of float values (an animation or flow target).
package unnamed;

public interface SinkTarget {
    /** Returns a result, or SuspendMarker.COROUTINE_SUSPENDED and resumes cont once taken. */
    Object send(float value, Object tag, Continuation cont);

    /** Called after a send completed; its result is what suspendCall returns. */
    Object finish();
}
