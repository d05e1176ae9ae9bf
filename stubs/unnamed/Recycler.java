// Stand-in for a pool that keeps up to capacity released objects for reuse.
package unnamed;

import java.util.ArrayDeque;

public final class Recycler {
    public final int capacity;
    public final ArrayDeque<Object> pool = new ArrayDeque<>();

    public Recycler(int capacity) {
        this.capacity = capacity;
    }
}
