// Stand-in for kotlinx.coroutines' Removed: the next link of a removed list node, pointing at its successor.
package unnamed;

public final class RemovedMarker {
    public final LinkedNode ref;

    public RemovedMarker(LinkedNode ref) {
        this.ref = ref;
    }
}
