// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode: a node of a lock-free doubly linked list.
package unnamed;

import sun.misc.Unsafe;

public class LinkedNode {
    public static final long NEXT_OFFSET = UnsafeHolder.offset(LinkedNode.class, "next");
    public static final long PREV_OFFSET = UnsafeHolder.offset(LinkedNode.class, "prev");
    public static final long REMOVED_OFFSET = UnsafeHolder.offset(LinkedNode.class, "removedRef");

    /** The next node, or a RemovedMarker once this node is removed. */
    public volatile Object next = this;
    public volatile LinkedNode prev = this;
    /** Cached marker that a removed predecessor stores as its next link. */
    public volatile RemovedMarker removedRef;

    public final Object nextNode() {
        return next;
    }

    public final boolean isRemoved() {
        return next instanceof RemovedMarker;
    }

    /** On a list head: links node in before the head, at the end of the list. */
    public final void addLast(LinkedNode node) {
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        while (true) {
            LinkedNode last = repairLinks();
            node.prev = last;
            node.next = this;
            if (unsafe.compareAndSwapObject(last, NEXT_OFFSET, this, node)) {
                // finish the add: point the head's prev at the new node unless links moved on
                while (true) {
                    LinkedNode headPrev = prev;
                    if (node.next != this) return;
                    if (unsafe.compareAndSwapObject(this, PREV_OFFSET, headPrev, node)) {
                        if (node.isRemoved()) repairLinks();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Walks back from prev to the first node whose next is this, unlinking removed nodes on the
     * way, and stores it as prev. Returns null when this node itself is removed.
     */
    public final LinkedNode repairLinks() {
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        LinkedNode oldPrev = prev;
        LinkedNode p = oldPrev;
        LinkedNode last = null;
        while (true) {
            Object pNext = p.next;
            if (pNext == this) {
                if (oldPrev == p) return p;
                if (!unsafe.compareAndSwapObject(this, PREV_OFFSET, oldPrev, p)) return repairLinks();
                return p;
            } else if (isRemoved()) {
                return null;
            } else if (pNext instanceof RemovedMarker) {
                if (last != null) {
                    if (!unsafe.compareAndSwapObject(last, NEXT_OFFSET, p, ((RemovedMarker) pNext).ref)) return repairLinks();
                    p = last;
                    last = null;
                } else {
                    p = p.prev;
                }
            } else {
                last = p;
                p = (LinkedNode) pNext;
            }
        }
    }
}
