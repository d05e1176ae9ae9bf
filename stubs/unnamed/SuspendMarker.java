// Stand-in for kotlinx.coroutines' Incomplete job state, which also carries Kotlin's COROUTINE_SUSPENDED marker.
package unnamed;

public interface SuspendMarker {
    Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    boolean isActive();

    /** The handler list of a job state that holds one, else null. */
    HandlerList getList();
}
