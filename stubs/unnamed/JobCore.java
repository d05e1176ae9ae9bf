// Stand-in for kotlinx.coroutines' JobSupport: a job's state, swapped by compare-and-swap.
package unnamed;

public class JobCore {
    public static final long STATE_OFFSET = UnsafeHolder.offset(JobCore.class, "state");

    /** EMPTY_ACTIVE, a single JobNode, a HandlerList, or a final state. */
    public volatile Object state = JobStates.EMPTY_ACTIVE;

    public final Object currentState() {
        return state;
    }
}
