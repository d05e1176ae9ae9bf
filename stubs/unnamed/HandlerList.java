// Stand-in for kotlinx.coroutines' NodeList: the head of a job's handler list, itself an active job state.
package unnamed;

public final class HandlerList extends LinkedNode implements SuspendMarker {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final HandlerList getList() {
        return this;
    }
}
