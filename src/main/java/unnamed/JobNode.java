/*
 * A handler node belonging to one job, which can be either the job's whole state or an entry in
 * the job's handler list. resolveCompletion detaches it without locks: if the job state is this
 * node, it swaps the state for the empty active state; if the state holds a list, it marks this
 * node's next link as removed with a compare-and-swap and then asks the next node to repair links.
 * job must be assigned before resolveCompletion or toString is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import sun.misc.Unsafe;

public abstract class JobNode extends LinkedNode implements ReleaseHandle, SuspendMarker {
  public JobCore job;

  @Override
  public final boolean isActive() {
    // Used directly as a job state, a single node stands for an active job with no handler list.
    return true;
  }

  @Override
  public final HandlerList getList() {
    return null;
  }

  public final JobCore getJob() {
    JobCore job = this.job;
    if (job == null) {
      // An unassigned job is a usage error, and Intrinsics raises it; the throw null after
      // it only satisfies the compiler.
      Intrinsics.throwUninitializedPropertyAccessException("job");
      throw null;
    }

    return job;
  }

  public boolean isCancellable() {
    return false;
  }

  public abstract void onCancelled(Throwable cause);

  /**
   * Detaches this node from its job: either the job state that is this node is swapped for the
   * empty state, or the node is unlinked from the job's handler list.
   */
  @Override
  public final void resolveCompletion() {
    JobCore job = this.getJob();

    while (true) {
      Object state = job.currentState();
      // If the state is neither a node nor a list holder, there is nothing to detach and the
      // method returns.
      if (!(state instanceof JobNode)) {
        if (state instanceof SuspendMarker && ((SuspendMarker) state).getList() != null) {
          while (true) {
            Object nextLink = this.nextNode();

            // A next link that is already a removed marker means this node was unlinked before.
            if (nextLink instanceof RemovedMarker) {
              return;
            }

            // A node whose next is itself is returned at once, with no change.
            if (nextLink == this) {
              return;
            }

            nextLink.getClass();
            LinkedNode next = (LinkedNode) nextLink;
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long removedOffset = LinkedNode.REMOVED_OFFSET;
            // The next node's removed marker is reused if it exists and created and stored only if
            // absent, so the same marker is reused on repeat attempts.
            RemovedMarker removed = (RemovedMarker) unsafe.getObjectVolatile(next, removedOffset);
            if (removed == null) {
              removed = new RemovedMarker(next);
              unsafe.putObjectVolatile(next, removedOffset, removed);
            }

            Unsafe casUnsafe;
            long nextOffset;
            do {
              casUnsafe = UnsafeHolder.UNSAFE;
              nextOffset = LinkedNode.NEXT_OFFSET;
              // Swapping this node's next for the marker logically removes the node; repairLinks
              // on the successor then fixes the neighboring links.
              if (casUnsafe.compareAndSwapObject(this, nextOffset, nextLink, removed)) {
                next.repairLinks();
                return;
              }
            } while (casUnsafe.getObjectVolatile(this, nextOffset) == nextLink);
          }
        }
        return;
      }

      // A different node in the state means this node is not installed there, so the loop stops.
      if (state != this) {
        break;
      }

      Unsafe unsafe;
      long stateOffset;
      do {
        unsafe = UnsafeHolder.UNSAFE;
        stateOffset = JobCore.STATE_OFFSET;
        // Replacing this node with the empty active state detaches it; if the state changed in the
        // meantime, the outer loop reads it again and decides from scratch.
        if (unsafe.compareAndSwapObject(job, stateOffset, state, JobStates.EMPTY_ACTIVE)) {
          return;
        }
      } while (unsafe.getObjectVolatile(job, stateOffset) == state);
    }

  }

  @Override
  public final String toString() {
    // Gives class name and identity hex, then the job's identity; this calls getJob, so printing
    // an unattached node throws.
    StringBuilder builder = (new StringBuilder()).append(this.getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress(this)).append("[job@");
    JobCore job = this.getJob();
    return builder.append(DebugStrings.hexAddress(job)).append(']').toString();
  }

}
