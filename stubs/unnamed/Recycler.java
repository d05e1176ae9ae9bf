// Stand-in for a pool that keeps up to capacity released objects for reuse.
package unnamed;

public final class Recycler {
    public final int capacity;

    public Recycler(int capacity) {
        this.capacity = capacity;
    }
}
