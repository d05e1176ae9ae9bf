// Stand-in for kotlinx.coroutines' job states: Empty, the active state without handlers.
package unnamed;

/**
 * A job state with no handlers, whose list is always null. Only the active instance exists here;
 * kotlinx.coroutines also has a "New" one.
 */
public final class JobStates implements SuspendMarker {
    public static final JobStates EMPTY_ACTIVE = new JobStates(true);

    public final boolean active;

    private JobStates(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final HandlerList getList() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (active ? "Active" : "New") + '}';
    }
}
