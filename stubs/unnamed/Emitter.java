// Stand-in for kotlinx.coroutines' FlowCollector: receives values, and may suspend the emitter.
package unnamed;

public interface Emitter {
    /** Returns Unit when done, or SuspendMarker.COROUTINE_SUSPENDED and resumes cont later. */
    Object emit(Object value, Continuation cont);
}
